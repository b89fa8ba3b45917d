/*
 * Wraps the activity_sponsor_details_content layout, exposing its about, email, phone and website
 * rows, the text views inside three of them, a CardView and a profile image as typed fields under
 * a RelativeLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up nine ids in order, stops at the first one that returns null and reports it by resource
 * name in a NullPointerException. Only when every lookup succeeds is the root cast and the holder
 * built, so a successful binding always has every field set.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivitySponsorDetailsContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboutLL;

  @NonNull
  public final LinearLayout emailLL;

  @NonNull
  public final TextView emailTV;

  @NonNull
  public final CardView interestedCV;

  @NonNull
  public final LinearLayout phoneNumberLL;

  @NonNull
  public final TextView phoneNumberTV;

  @NonNull
  public final ImageView profileImageIV;

  @NonNull
  public final LinearLayout websiteLL;

  @NonNull
  public final TextView websiteTV;

  private ActivitySponsorDetailsContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutLL, @NonNull LinearLayout emailLL, @NonNull TextView emailTV,
      @NonNull CardView interestedCV, @NonNull LinearLayout phoneNumberLL,
      @NonNull TextView phoneNumberTV, @NonNull ImageView profileImageIV,
      @NonNull LinearLayout websiteLL, @NonNull TextView websiteTV) {
    this.rootView = rootView;
    this.aboutLL = aboutLL;
    this.emailLL = emailLL;
    this.emailTV = emailTV;
    this.interestedCV = interestedCV;
    this.phoneNumberLL = phoneNumberLL;
    this.phoneNumberTV = phoneNumberTV;
    this.profileImageIV = profileImageIV;
    this.websiteLL = websiteLL;
    this.websiteTV = websiteTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySponsorDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySponsorDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root; passing the parent still gives
    // it matching layout params.
    View root = inflater.inflate(R.layout.activity_sponsor_details_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySponsorDetailsContentBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere in this block goes straight to the throw below; id then holds the last
    // id assigned, which is the one whose lookup failed.
    missingId: {
      // The order of these lookups decides which missing view is reported: if about_LL and
      // website_TV were both absent, only about_LL would appear in the message.
      id = R.id.about_LL;
      LinearLayout aboutLL = ViewBindings.findChildViewById(rootView, id);
      if (aboutLL == null) {
        break missingId;
      }

      id = R.id.email_LL;
      LinearLayout emailLL = ViewBindings.findChildViewById(rootView, id);
      if (emailLL == null) {
        break missingId;
      }

      id = R.id.email_TV;
      TextView emailTV = ViewBindings.findChildViewById(rootView, id);
      if (emailTV == null) {
        break missingId;
      }

      id = R.id.interested_CV;
      // The lookup result is typed by the variable it is assigned to, so a view with this id that
      // is not a CardView would cause a ClassCastException rather than the missing-id message.
      CardView interestedCV = ViewBindings.findChildViewById(rootView, id);
      if (interestedCV == null) {
        break missingId;
      }

      id = R.id.phoneNumber_LL;
      LinearLayout phoneNumberLL = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLL == null) {
        break missingId;
      }

      id = R.id.phoneNumber_TV;
      TextView phoneNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTV == null) {
        break missingId;
      }

      id = R.id.profileImage_IV;
      ImageView profileImageIV = ViewBindings.findChildViewById(rootView, id);
      if (profileImageIV == null) {
        break missingId;
      }

      id = R.id.website_LL;
      LinearLayout websiteLL = ViewBindings.findChildViewById(rootView, id);
      if (websiteLL == null) {
        break missingId;
      }

      id = R.id.website_TV;
      TextView websiteTV = ViewBindings.findChildViewById(rootView, id);
      if (websiteTV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after all nine lookups succeed, so
      // a wrong root type surfaces here as ClassCastException.
      return new ActivitySponsorDetailsContentBinding((RelativeLayout) rootView, aboutLL, emailLL,
          emailTV, interestedCV, phoneNumberLL, phoneNumberTV, profileImageIV, websiteLL, websiteTV);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.alderen.shoutout:id/website_TV when the website text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
