/*
 * Attaches the session details screen's views to the activity's fields by looking up each required
 * view id under a source view, and detaches them again on unbind. The one-argument constructor
 * searches the whole window, while the two-argument one searches any given view, and both assign
 * the same five fields. unbind can run only once per binding, because a second call finds the
 * target already cleared and throws.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class SessionDetailsTabActivity_ViewBinding implements Unbinder {
    private SessionDetailsTabActivity target;

    public SessionDetailsTabActivity_ViewBinding(SessionDetailsTabActivity target) {
        // The decor view is the root of the window, so the activity's content view must already be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public SessionDetailsTabActivity_ViewBinding(SessionDetailsTabActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type, and
        // its message names the field quoted here.
        target.sessionName_TV = Utils.findRequiredViewAsType(source, R.id.sessionName_TV, "field 'sessionName_TV'", TextView.class);
        target.content_FAB = Utils.findRequiredViewAsType(source, R.id.content_FAB, "field 'content_FAB'", FloatingActionButton.class);
        target.question_FAB = Utils.findRequiredViewAsType(source, R.id.question_FAB, "field 'question_FAB'", FloatingActionButton.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.sessionDetails_TabL = Utils.findRequiredViewAsType(source, R.id.sessionDetails_TabL, "field 'sessionDetails_TabL'", TabLayout.class);
    }

    @Override
    public void unbind() {
        SessionDetailsTabActivity target = this.target;
        // Clearing the target before nulling the fields is what lets a repeated unbind be detected
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sessionName_TV = null;
        target.content_FAB = null;
        target.question_FAB = null;
        target.appbar = null;
        target.sessionDetails_TabL = null;
    }
}
