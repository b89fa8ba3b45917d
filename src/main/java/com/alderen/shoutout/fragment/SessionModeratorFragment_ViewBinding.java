/*
 * Binds a SessionModeratorFragment's single speakers_RV field to the inflated view, throwing if
 * the id is missing or the view is not a RecyclerView. unbind nulls that field and throws if it is
 * called a second time.
 */
package com.alderen.shoutout.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class SessionModeratorFragment_ViewBinding implements Unbinder {
    private SessionModeratorFragment target;

    public SessionModeratorFragment_ViewBinding(SessionModeratorFragment target, View source) {
        this.target = target;

        target.speakers_RV = Utils.findRequiredViewAsType(source, R.id.speakers_RV, "field 'speakers_RV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SessionModeratorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.speakers_RV = null;
    }
}
