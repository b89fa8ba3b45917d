/*
 * Binds the second speaker-details content layout, a NestedScrollView root, to 22 typed child
 * views. The children include text views, image views, linear layouts, a check box, a button and a
 * RecyclerView. inflate builds the tree from R.layout.activity_speaker_details_content2 and passes
 * the root to bind. bind looks up each child by id in field order and calls the private
 * constructor only when all are present. Otherwise it throws a NullPointerException naming the
 * first id it could not find, so a returned binding never holds a null field.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Pairs such as profileImageCIV and profileImageIV, or aboutLL and aboutParentLL, are distinct
 * views with distinct ids. Nothing here ties one to the other, so showing or hiding either is up
 * to the caller.
 */
public final class ActivitySpeakerDetailsContent2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout aboutLL;

  @NonNull
  public final LinearLayout aboutParentLL;

  @NonNull
  public final TextView designationTV;

  @NonNull
  public final LinearLayout emailLL;

  @NonNull
  public final TextView emailTV;

  /**
   * Declared as Button, so the view under R.id.facebook must be a Button or a subclass of it; any
   * other type fails bind with ClassCastException.
   */
  @NonNull
  public final Button facebook;

  /**
   * The binding only exposes the CheckBox; it sets no listener and no checked state, so both come
   * from the layout or the caller.
   */
  @NonNull
  public final CheckBox favChairCB;

  @NonNull
  public final ImageView favouriteIV;

  @NonNull
  public final LinearLayout favouriteLL;

  @NonNull
  public final TextView favouriteTV;

  @NonNull
  public final ImageView feedbackIV;

  @NonNull
  public final LinearLayout feedbackLL;

  @NonNull
  public final TextView feedbackTV;

  @NonNull
  public final LinearLayout infoLL;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView organizationTV;

  @NonNull
  public final LinearLayout phoneLL;

  @NonNull
  public final TextView phoneTV;

  @NonNull
  public final CircleImageView profileImageCIV;

  @NonNull
  public final ImageView profileImageIV;

  @NonNull
  public final LinearLayout sessionLL;

  /**
   * The binding assigns no adapter, so whatever fills this list is set by the calling code after
   * bind returns.
   */
  @NonNull
  public final RecyclerView sessionsRV;

  /**
   * Private, so every instance comes from bind with all 22 children already found; the constructor
   * stores them without checks.
   */
  private ActivitySpeakerDetailsContent2Binding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout aboutLL, @NonNull LinearLayout aboutParentLL,
      @NonNull TextView designationTV, @NonNull LinearLayout emailLL, @NonNull TextView emailTV,
      @NonNull Button facebook, @NonNull CheckBox favChairCB, @NonNull ImageView favouriteIV,
      @NonNull LinearLayout favouriteLL, @NonNull TextView favouriteTV,
      @NonNull ImageView feedbackIV, @NonNull LinearLayout feedbackLL,
      @NonNull TextView feedbackTV, @NonNull LinearLayout infoLL, @NonNull TextView nameTV,
      @NonNull TextView organizationTV, @NonNull LinearLayout phoneLL, @NonNull TextView phoneTV,
      @NonNull CircleImageView profileImageCIV, @NonNull ImageView profileImageIV,
      @NonNull LinearLayout sessionLL, @NonNull RecyclerView sessionsRV) {
    this.rootView = rootView;
    this.aboutLL = aboutLL;
    this.aboutParentLL = aboutParentLL;
    this.designationTV = designationTV;
    this.emailLL = emailLL;
    this.emailTV = emailTV;
    this.facebook = facebook;
    this.favChairCB = favChairCB;
    this.favouriteIV = favouriteIV;
    this.favouriteLL = favouriteLL;
    this.favouriteTV = favouriteTV;
    this.feedbackIV = feedbackIV;
    this.feedbackLL = feedbackLL;
    this.feedbackTV = feedbackTV;
    this.infoLL = infoLL;
    this.nameTV = nameTV;
    this.organizationTV = organizationTV;
    this.phoneLL = phoneLL;
    this.phoneTV = phoneTV;
    this.profileImageCIV = profileImageCIV;
    this.profileImageIV = profileImageIV;
    this.sessionLL = sessionLL;
    this.sessionsRV = sessionsRV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakerDetailsContent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySpeakerDetailsContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the return value is the layout root; attaching here
    // would return parent, and bind would search the wrong view for these ids.
    View root = inflater.inflate(R.layout.activity_speaker_details_content2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 22 ids, including a tree not built by inflate.
   */
  @NonNull
  public static ActivitySpeakerDetailsContent2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // id is written before each lookup so a break leaves it on the failing id. For example, if the
    // first five children are found and R.id.facebook is not, id ends as R.id.facebook and the 16
    // later ids are never searched.
    missingId: {
      id = R.id.about_LL;
      LinearLayout aboutLL = ViewBindings.findChildViewById(rootView, id);
      if (aboutLL == null) {
        break missingId;
      }

      id = R.id.aboutParent_LL;
      LinearLayout aboutParentLL = ViewBindings.findChildViewById(rootView, id);
      if (aboutParentLL == null) {
        break missingId;
      }

      id = R.id.designation_TV;
      TextView designationTV = ViewBindings.findChildViewById(rootView, id);
      if (designationTV == null) {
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

      id = R.id.facebook;
      Button facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.favChair_CB;
      CheckBox favChairCB = ViewBindings.findChildViewById(rootView, id);
      if (favChairCB == null) {
        break missingId;
      }

      id = R.id.favourite_IV;
      ImageView favouriteIV = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIV == null) {
        break missingId;
      }

      id = R.id.favourite_LL;
      LinearLayout favouriteLL = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLL == null) {
        break missingId;
      }

      id = R.id.favourite_TV;
      TextView favouriteTV = ViewBindings.findChildViewById(rootView, id);
      if (favouriteTV == null) {
        break missingId;
      }

      id = R.id.feedback_IV;
      ImageView feedbackIV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIV == null) {
        break missingId;
      }

      id = R.id.feedback_LL;
      LinearLayout feedbackLL = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLL == null) {
        break missingId;
      }

      id = R.id.feedback_TV;
      TextView feedbackTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTV == null) {
        break missingId;
      }

      id = R.id.info_LL;
      LinearLayout infoLL = ViewBindings.findChildViewById(rootView, id);
      if (infoLL == null) {
        break missingId;
      }

      id = R.id.name_TV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.organization_TV;
      TextView organizationTV = ViewBindings.findChildViewById(rootView, id);
      if (organizationTV == null) {
        break missingId;
      }

      id = R.id.phone_LL;
      LinearLayout phoneLL = ViewBindings.findChildViewById(rootView, id);
      if (phoneLL == null) {
        break missingId;
      }

      id = R.id.phone_TV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      // R.id.profileImage_CIV is the same id constant the sign-up content binding uses; each
      // lookup is limited to rootView's subtree, so a view with this id elsewhere on screen is not
      // picked up.
      id = R.id.profileImage_CIV;
      CircleImageView profileImageCIV = ViewBindings.findChildViewById(rootView, id);
      if (profileImageCIV == null) {
        break missingId;
      }

      id = R.id.profileImage_IV;
      ImageView profileImageIV = ViewBindings.findChildViewById(rootView, id);
      if (profileImageIV == null) {
        break missingId;
      }

      id = R.id.session_LL;
      LinearLayout sessionLL = ViewBindings.findChildViewById(rootView, id);
      if (sessionLL == null) {
        break missingId;
      }

      id = R.id.sessions_RV;
      RecyclerView sessionsRV = ViewBindings.findChildViewById(rootView, id);
      if (sessionsRV == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; a root of another type throws
      // ClassCastException only after all 22 lookups have succeeded.
      return new ActivitySpeakerDetailsContent2Binding((NestedScrollView) rootView, aboutLL,
          aboutParentLL, designationTV, emailLL, emailTV, facebook, favChairCB, favouriteIV,
          favouriteLL, favouriteTV, feedbackIV, feedbackLL, feedbackTV, infoLL, nameTV,
          organizationTV, phoneLL, phoneTV, profileImageCIV, profileImageIV, sessionLL, sessionsRV);
    }
    // The message carries the full resource name of the first id that failed, e.g.
    // "com.alderen.shoutout:id/about_LL".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps bind's @NonNull contract instead of handing back a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
