/*
 * Binds the view_phoneno layout, a LinearLayout containing an ImageView and a TextView, to typed
 * fields. Both inflate overloads end in bind. bind finds the icon and the text by id, takes the
 * root itself as phoneNumberLL, and throws a NullPointerException with the resource name of the
 * first child it cannot find.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ViewPhonenoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView phoneNumberIV;

  /**
   * Same object as rootView, the root LinearLayout.
   */
  @NonNull
  public final LinearLayout phoneNumberLL;

  @NonNull
  public final TextView phoneNumberTV;

  private ViewPhonenoBinding(@NonNull LinearLayout rootView, @NonNull ImageView phoneNumberIV,
      @NonNull LinearLayout phoneNumberLL, @NonNull TextView phoneNumberTV) {
    this.rootView = rootView;
    this.phoneNumberIV = phoneNumberIV;
    this.phoneNumberLL = phoneNumberLL;
    this.phoneNumberTV = phoneNumberTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhonenoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhonenoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_phoneno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhonenoBinding bind(@NonNull View rootView) {
    int id;
    // The break exits with id pointing at the lookup that came back null. phoneNumber_IV is
    // checked first, so if both children are missing the message names phoneNumber_IV.
    missingId: {
      id = R.id.phoneNumber_IV;
      ImageView phoneNumberIV = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberIV == null) {
        break missingId;
      }

      // The root cast sits between the two lookups, so a root of the wrong type raises a
      // ClassCastException before phoneNumber_TV is searched for.
      LinearLayout phoneNumberLL = (LinearLayout) rootView;

      id = R.id.phoneNumber_TV;
      TextView phoneNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTV == null) {
        break missingId;
      }

      return new ViewPhonenoBinding((LinearLayout) rootView, phoneNumberIV, phoneNumberLL,
          phoneNumberTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
