/*
 * Wraps the activity_forgot_password layout and exposes only its CoordinatorLayout root, since no
 * children are bound. The inflate overloads create the tree and route it through bind, which
 * checks for null and casts.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityForgotPasswordBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so the only check is a null root, reported with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout's top element to be a CoordinatorLayout. Any other root type fails this
    // cast with ClassCastException.
    return new ActivityForgotPasswordBinding((CoordinatorLayout) rootView);
  }
}
