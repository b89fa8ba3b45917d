/*
 * Binds a notification card. bind runs the same message_TV and title_TV lookups as the
 * LinearLayout-rooted notification binding, but casts the root to CardView, so each binding fails
 * with ClassCastException on the other's layout. If either child is absent, bind throws a
 * NullPointerException naming it.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ElementNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView titleTV;

  private ElementNotificationBinding(@NonNull CardView rootView, @NonNull TextView messageTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.messageTV = messageTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.element_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNotificationBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Order matters only when both views are missing, in which case message_TV is named.
    missingId: {
      id = R.id.message_TV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.title_TV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a CardView, even after both
      // children were found.
      return new ElementNotificationBinding((CardView) rootView, messageTV, titleTV);
    }
    // getResourceName spells the failing id as package:type/name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
