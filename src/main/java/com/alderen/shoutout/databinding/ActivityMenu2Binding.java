/*
 * Wraps the activity_menu2 layout and exposes only its CoordinatorLayout root, since no children
 * are bound. inflate builds and optionally attaches the tree, then bind checks for null and casts
 * it.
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

public final class ActivityMenu2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityMenu2Binding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_menu2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenu2Binding bind(@NonNull View rootView) {
    // Without child lookups, a null root is the only failure checked, reported with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top element must be a CoordinatorLayout, or this cast throws
    // ClassCastException.
    return new ActivityMenu2Binding((CoordinatorLayout) rootView);
  }
}
