/*
 * Attaches the filter screen's nine views to the activity's fields and detaches them again. Each
 * constructor looks up every required id under a source view, which is the whole window for the
 * one-argument form. unbind nulls the same nine fields and can run only once per binding.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class SessionFilterActivity_ViewBinding implements Unbinder {
    private SessionFilterActivity target;

    public SessionFilterActivity_ViewBinding(SessionFilterActivity target) {
        // The decor view covers the full window, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SessionFilterActivity_ViewBinding(SessionFilterActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, naming the quoted
        // field in the message.
        target.type_RV = Utils.findRequiredViewAsType(source, R.id.type_RV, "field 'type_RV'", RecyclerView.class);
        target.track_RV = Utils.findRequiredViewAsType(source, R.id.track_RV, "field 'track_RV'", RecyclerView.class);
        target.hall_RV = Utils.findRequiredViewAsType(source, R.id.hall_RV, "field 'hall_RV'", RecyclerView.class);
        target.types_TV = Utils.findRequiredViewAsType(source, R.id.types_TV, "field 'types_TV'", TextView.class);
        target.track_TV = Utils.findRequiredViewAsType(source, R.id.track_TV, "field 'track_TV'", TextView.class);
        target.hall_TV = Utils.findRequiredViewAsType(source, R.id.hall_TV, "field 'hall_TV'", TextView.class);
        target.retain_CB = Utils.findRequiredViewAsType(source, R.id.retain_CB, "field 'retain_CB'", CheckBox.class);
        target.apply_B = Utils.findRequiredViewAsType(source, R.id.apply_B, "field 'apply_B'", Button.class);
        target.cancel_B = Utils.findRequiredViewAsType(source, R.id.cancel_B, "field 'cancel_B'", Button.class);
    }

    @Override
    public void unbind() {
        SessionFilterActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once they are no longer
        // in use.
        target.type_RV = null;
        target.track_RV = null;
        target.hall_RV = null;
        target.types_TV = null;
        target.track_TV = null;
        target.hall_TV = null;
        target.retain_CB = null;
        target.apply_B = null;
        target.cancel_B = null;
    }
}
