/*
 * Connects SponsorDetailsActivity's annotated view fields to the views of its layout and clears
 * them again. Each constructor looks every field up by id and expected type, and
 * Utils.findRequiredViewAsType throws when a view is missing or has another type, naming the field
 * in the message. unbind nulls every field and may be called once only.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class SponsorDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which marks the bindings as cleared.
     */
    private SponsorDetailsActivity target;

    @UiThread
    public SponsorDetailsActivity_ViewBinding(SponsorDetailsActivity target) {
        // Uses the window's decor view as the search root, so it must run after setContentView for
        // the views to be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SponsorDetailsActivity_ViewBinding(SponsorDetailsActivity target, View source) {
        this.target = target;

        target.profileImage_IV = Utils.findRequiredViewAsType(source, R.id.profileImage_IV, "field 'profileImage_IV'", ImageView.class);
        target.about_LL = Utils.findRequiredViewAsType(source, R.id.about_LL, "field 'about_LL'", LinearLayout.class);
        target.phoneNumber_TV = Utils.findRequiredViewAsType(source, R.id.phoneNumber_TV, "field 'phoneNumber_TV'", TextView.class);
        target.email_TV = Utils.findRequiredViewAsType(source, R.id.email_TV, "field 'email_TV'", TextView.class);
        target.website_TV = Utils.findRequiredViewAsType(source, R.id.website_TV, "field 'website_TV'", TextView.class);
        target.email_LL = Utils.findRequiredViewAsType(source, R.id.email_LL, "field 'email_LL'", LinearLayout.class);
        target.phoneNumber_LL = Utils.findRequiredViewAsType(source, R.id.phoneNumber_LL, "field 'phoneNumber_LL'", LinearLayout.class);
        target.website_LL = Utils.findRequiredViewAsType(source, R.id.website_LL, "field 'website_LL'", LinearLayout.class);
        target.interested_CV = Utils.findRequiredViewAsType(source, R.id.interested_CV, "field 'interested_CV'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SponsorDetailsActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileImage_IV = null;
        target.about_LL = null;
        target.phoneNumber_TV = null;
        target.email_TV = null;
        target.website_TV = null;
        target.email_LL = null;
        target.phoneNumber_LL = null;
        target.website_LL = null;
        target.interested_CV = null;
    }
}
