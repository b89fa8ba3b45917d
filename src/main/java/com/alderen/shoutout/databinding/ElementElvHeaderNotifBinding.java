/*
 * Wraps a layout whose root is one TextView, reachable both as the root and as elvHeaderTV.
 * inflate builds the view and passes it to bind, which only null-checks and casts it.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class ElementElvHeaderNotifBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView elvHeaderTV;

  private ElementElvHeaderNotifBinding(@NonNull TextView rootView,
      @NonNull TextView elvHeaderTV) {
    this.rootView = rootView;
    this.elvHeaderTV = elvHeaderTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementElvHeaderNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementElvHeaderNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.element_elv_header_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementElvHeaderNotifBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check the binding would hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView elvHeaderTV = (TextView) rootView;

    return new ElementElvHeaderNotifBinding((TextView) rootView, elvHeaderTV);
  }
}
