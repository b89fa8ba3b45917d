/*
 * Wraps the view_poll_radio_option layout, whose root is a lone RadioButton. The binding exposes
 * it only through getRoot and has no child fields, so bind just checks for null and casts.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class ViewPollRadioOptionBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ViewPollRadioOptionBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPollRadioOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPollRadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the button the parent's layout params; it is attached
    // only when the flag asks for it.
    View root = inflater.inflate(R.layout.view_poll_radio_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPollRadioOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a RadioButton fails here with a ClassCastException.
    return new ViewPollRadioOptionBinding((RadioButton) rootView);
  }
}
