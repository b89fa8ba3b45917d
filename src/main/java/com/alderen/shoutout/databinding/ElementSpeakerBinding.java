/*
 * Wraps the element_speaker layout so callers reach its views through typed fields instead of
 * repeated lookups. The layout is a RelativeLayout root holding a favourite image, name and
 * organisation text, a circular profile image and a session count. Either inflate overload creates
 * the layout and hands it to bind. bind can also wrap a view that was inflated elsewhere; it
 * resolves each child by ID in a fixed order and only then builds the instance, so a finished
 * binding never holds a missing view.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ElementSpeakerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView favouriteIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView orgDesgTV;

  @NonNull
  public final CircleImageView profileImageCIV;

  @NonNull
  public final TextView sessionCountTV;

  private ElementSpeakerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView favouriteIV,
      @NonNull TextView nameTV, @NonNull TextView orgDesgTV,
      @NonNull CircleImageView profileImageCIV, @NonNull TextView sessionCountTV) {
    this.rootView = rootView;
    this.favouriteIV = favouriteIV;
    this.nameTV = nameTV;
    this.orgDesgTV = orgDesgTV;
    this.profileImageCIV = profileImageCIV;
    this.sessionCountTV = sessionCountTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the view is not attached, so the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned view the layout's own
    // top view, which is what bind expects. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.element_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSpeakerBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the single error path below, and id still holds the ID being
    // searched. For example, if name_TV is absent, the message names name_TV and the later views
    // are never looked up.
    missingId: {
      id = R.id.favourite_IV;
      ImageView favouriteIV = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIV == null) {
        break missingId;
      }

      id = R.id.name_TV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.orgDesg_TV;
      TextView orgDesgTV = ViewBindings.findChildViewById(rootView, id);
      if (orgDesgTV == null) {
        break missingId;
      }

      id = R.id.profileImage_CIV;
      CircleImageView profileImageCIV = ViewBindings.findChildViewById(rootView, id);
      if (profileImageCIV == null) {
        break missingId;
      }

      id = R.id.sessionCount_TV;
      TextView sessionCountTV = ViewBindings.findChildViewById(rootView, id);
      if (sessionCountTV == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root throws
      // ClassCastException.
      return new ElementSpeakerBinding((RelativeLayout) rootView, favouriteIV, nameTV, orgDesgTV,
          profileImageCIV, sessionCountTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
