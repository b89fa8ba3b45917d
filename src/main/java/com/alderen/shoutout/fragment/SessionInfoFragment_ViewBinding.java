/*
 * Connects a SessionInfoFragment to its inflated layout and later releases those links. The
 * constructor looks up each of the fourteen view ids in the source view and assigns the matching
 * field on the target; it is reached through ButterKnife.bind, which is why the fragment's view
 * fields are usable right after that call. findRequiredViewAsType throws when an id is missing or
 * the view has a different type, and the message names the field. unbind nulls the same fields and
 * may be called only once.
 */
package com.alderen.shoutout.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class SessionInfoFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; null marks the bindings as already cleared.
     */
    private SessionInfoFragment target;

    public SessionInfoFragment_ViewBinding(SessionInfoFragment target, View source) {
        this.target = target;

        // The description string only labels the error message for this field when the lookup
        // fails.
        target.date_TV = Utils.findRequiredViewAsType(source, R.id.date_TV, "field 'date_TV'", TextView.class);
        target.time_TV = Utils.findRequiredViewAsType(source, R.id.time_TV, "field 'time_TV'", TextView.class);
        target.venueParent_LL = Utils.findRequiredViewAsType(source, R.id.venueParent_LL, "field 'venueParent_LL'", LinearLayout.class);
        target.venue_LL = Utils.findRequiredViewAsType(source, R.id.venue_LL, "field 'venue_LL'", LinearLayout.class);
        target.venueDifferentWarning_TV = Utils.findRequiredViewAsType(source, R.id.venueDifferentWarning_TV, "field 'venueDifferentWarning_TV'", TextView.class);
        target.locationSpecific_TV = Utils.findRequiredViewAsType(source, R.id.locationSpecific_TV, "field 'locationSpecific_TV'", TextView.class);
        target.descriptionLabel_TV = Utils.findRequiredViewAsType(source, R.id.descriptionLabel_TV, "field 'descriptionLabel_TV'", TextView.class);
        target.description_LL = Utils.findRequiredViewAsType(source, R.id.description_LL, "field 'description_LL'", LinearLayout.class);
        target.favourite_LL = Utils.findRequiredViewAsType(source, R.id.favourite_LL, "field 'favourite_LL'", LinearLayout.class);
        target.favourite_TV = Utils.findRequiredViewAsType(source, R.id.favourite_TV, "field 'favourite_TV'", TextView.class);
        target.favourite_IV = Utils.findRequiredViewAsType(source, R.id.favourite_IV, "field 'favourite_IV'", ImageView.class);
        target.feedback_LL = Utils.findRequiredViewAsType(source, R.id.feedback_LL, "field 'feedback_LL'", LinearLayout.class);
        target.notes_LL = Utils.findRequiredViewAsType(source, R.id.notes_LL, "field 'notes_LL'", LinearLayout.class);
        target.notes_IV = Utils.findRequiredViewAsType(source, R.id.notes_IV, "field 'notes_IV'", ImageView.class);
    }

    @Override
    public void unbind() {
        SessionInfoFragment target = this.target;
        // A second unbind therefore throws instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no references to the views of the old layout, and any
        // access to these fields sees null.
        target.date_TV = null;
        target.time_TV = null;
        target.venueParent_LL = null;
        target.venue_LL = null;
        target.venueDifferentWarning_TV = null;
        target.locationSpecific_TV = null;
        target.descriptionLabel_TV = null;
        target.description_LL = null;
        target.favourite_LL = null;
        target.favourite_TV = null;
        target.favourite_IV = null;
        target.feedback_LL = null;
        target.notes_LL = null;
        target.notes_IV = null;
    }
}
