/*
 * Connects each view field of SpeakerDetailsActivity to the layout view with the matching id and
 * clears those fields again. The one-argument constructor searches the whole window, while the
 * two-argument one searches a given root view. A missing view or one of the wrong class fails at
 * construction, with the field name in the message. unbind nulls every field it set and can run
 * only once per instance.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpeakerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private SpeakerDetailsActivity target;
        public SpeakerDetailsActivity_ViewBinding(SpeakerDetailsActivity target) {
            // Delegates with the decor view as root, so ids anywhere in the activity's window are
            // found.
            this(target, target.getWindow().getDecorView());
        }

        public SpeakerDetailsActivity_ViewBinding(SpeakerDetailsActivity target, View source) {
            this.target = target;
            // findRequiredViewAsType throws IllegalStateException, quoting the description string,
            // if the id is absent under source or the view is not of the given class. A layout
            // lacking any of these ids therefore fails as soon as binding runs.
            target.profileImage_IV = Utils.findRequiredViewAsType(source, R.id.profileImage_IV, "field 'profileImage_IV'", ImageView.class);
            target.profileImage_CIV = Utils.findRequiredViewAsType(source, R.id.profileImage_CIV, "field 'profileImage_CIV'", CircleImageView.class);
            target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
            target.organization_TV = Utils.findRequiredViewAsType(source, R.id.organization_TV, "field 'organization_TV'", TextView.class);
            target.designation_TV = Utils.findRequiredViewAsType(source, R.id.designation_TV, "field 'designation_TV'", TextView.class);
            target.email_TV = Utils.findRequiredViewAsType(source, R.id.email_TV, "field 'email_TV'", TextView.class);
            target.email_LL = Utils.findRequiredViewAsType(source, R.id.email_LL, "field 'email_LL'", LinearLayout.class);
            target.phone_TV = Utils.findRequiredViewAsType(source, R.id.phone_TV, "field 'phone_TV'", TextView.class);
            target.phone_LL = Utils.findRequiredViewAsType(source, R.id.phone_LL, "field 'phone_LL'", LinearLayout.class);
            target.aboutParent_LL = Utils.findRequiredViewAsType(source, R.id.aboutParent_LL, "field 'aboutParent_LL'", LinearLayout.class);
            target.about_LL = Utils.findRequiredViewAsType(source, R.id.about_LL, "field 'about_LL'", LinearLayout.class);
            target.session_LL = Utils.findRequiredViewAsType(source, R.id.session_LL, "field 'session_LL'", LinearLayout.class);
            target.sessions_RV = Utils.findRequiredViewAsType(source, R.id.sessions_RV, "field 'sessions_RV'", RecyclerView.class);
            target.favourite_LL = Utils.findRequiredViewAsType(source, R.id.favourite_LL, "field 'favourite_LL'", LinearLayout.class);
            target.favourite_IV = Utils.findRequiredViewAsType(source, R.id.favourite_IV, "field 'favourite_IV'", ImageView.class);
            target.favChair_CB = Utils.findRequiredViewAsType(source, R.id.favChair_CB, "field 'favChair_CB'", CheckBox.class);
            target.facebook = Utils.findRequiredViewAsType(source, R.id.facebook, "field 'facebook'", Button.class);
            target.feedback_LL = Utils.findRequiredViewAsType(source, R.id.feedback_LL, "field 'feedback_LL'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            SpeakerDetailsActivity target = this.target;
            // A second call fails here because the first one cleared target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            // Nulling the fields drops the activity's references to the views while the activity
            // object itself may live on.
            target.profileImage_IV = null;
            target.profileImage_CIV = null;
            target.name_TV = null;
            target.organization_TV = null;
            target.designation_TV = null;
            target.email_TV = null;
            target.email_LL = null;
            target.phone_TV = null;
            target.phone_LL = null;
            target.aboutParent_LL = null;
            target.about_LL = null;
            target.session_LL = null;
            target.sessions_RV = null;
            target.favourite_LL = null;
            target.favourite_IV = null;
            target.favChair_CB = null;
            target.facebook = null;
            target.feedback_LL = null;
        }
    }
