/*
 * Wraps the activity_help_my_sessions layout and exposes only its NestedScrollView root. inflate
 * builds and optionally attaches the tree, then bind checks for null and casts it.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class ActivityHelpMySessionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ActivityHelpMySessionsBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpMySessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpMySessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_my_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpMySessionsBinding bind(@NonNull View rootView) {
    // No child views are looked up, so the only failure checked is a null root, reported with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top element must be a NestedScrollView, or this cast throws ClassCastException.
    return new ActivityHelpMySessionsBinding((NestedScrollView) rootView);
  }
}
