/*
 * Binds a notification item layout with a LinearLayout root holding a message TextView and a title
 * TextView. bind finds both or throws a NullPointerException naming the first missing id, and
 * inflate routes new views through bind.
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

public final class ElementNotifLaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView titleTV;

  private ElementNotifLaterBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.messageTV = messageTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNotifLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementNotifLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent for
    // the manual addView.
    View root = inflater.inflate(R.layout.element_notif_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNotifLaterBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // message_TV is checked before title_TV, so with both missing, the message id is reported.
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

      // Throws ClassCastException if the root is not a LinearLayout. The card notification binding
      // uses the same two ids but expects a CardView root.
      return new ElementNotifLaterBinding((LinearLayout) rootView, messageTV, titleTV);
    }
    // id keeps the value of the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
