/*
 * Binds the element_speaker2 layout: a LinearLayout root with a TextView under name_TV and a
 * CircleImageView, from the de.hdodenhof.circleimageview library, under profileImage_CIV. inflate
 * builds the layout and passes the root to bind. bind resolves both ids in order and builds the
 * binding only if both are found; otherwise it throws NullPointerException with the resource name
 * of the first missing id.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ElementSpeaker2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTV;

  /**
   * Typed as CircleImageView, so the view under profileImage_CIV must be that class or a subclass;
   * any other ImageView throws ClassCastException at lookup.
   */
  @NonNull
  public final CircleImageView profileImageCIV;

  private ElementSpeaker2Binding(@NonNull LinearLayout rootView, @NonNull TextView nameTV,
      @NonNull CircleImageView profileImageCIV) {
    this.rootView = rootView;
    this.nameTV = nameTV;
    this.profileImageCIV = profileImageCIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSpeaker2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSpeaker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; the optional attach
    // below then adds that root to the parent.
    View root = inflater.inflate(R.layout.element_speaker2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSpeaker2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // name_TV is checked before profileImage_CIV, so a layout missing both reports name_TV.
    missingId: {
      id = R.id.name_TV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.profileImage_CIV;
      CircleImageView profileImageCIV = ViewBindings.findChildViewById(rootView, id);
      if (profileImageCIV == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast unchecked, so a root that is
      // not a LinearLayout throws ClassCastException here.
      return new ElementSpeaker2Binding((LinearLayout) rootView, nameTV, profileImageCIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
