/*
 * Binds the element_attendee layout, a RelativeLayout root with name_TV, orgDesg_TV and a
 * CircleImageView profile image. inflate builds one such tree, optionally adding it to a parent.
 * bind collects the three children by id and throws a NullPointerException with the resource name
 * of the first missing one.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ElementAttendeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView orgDesgTV;

  @NonNull
  public final CircleImageView profileImageCIV;

  private ElementAttendeeBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameTV,
      @NonNull TextView orgDesgTV, @NonNull CircleImageView profileImageCIV) {
    this.rootView = rootView;
    this.nameTV = nameTV;
    this.orgDesgTV = orgDesgTV;
    this.profileImageCIV = profileImageCIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; addView below attaches only on request, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.element_attendee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementAttendeeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after the block can report exactly which child
    // was absent.
    missingId: {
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
      // The lookup result is cast to the declared variable type, so a view with this id but of
      // another class fails with ClassCastException.
      CircleImageView profileImageCIV = ViewBindings.findChildViewById(rootView, id);
      if (profileImageCIV == null) {
        break missingId;
      }

      return new ElementAttendeeBinding((RelativeLayout) rootView, nameTV, orgDesgTV,
          profileImageCIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
