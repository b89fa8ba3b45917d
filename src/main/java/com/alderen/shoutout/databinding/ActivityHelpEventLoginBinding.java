/*
 * Wraps the activity_help_event_login layout, whose root is a NestedScrollView, and exposes only
 * that root. inflate creates and optionally attaches the tree, then bind checks for null and casts
 * it.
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

public final class ActivityHelpEventLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ActivityHelpEventLoginBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpEventLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpEventLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_event_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpEventLoginBinding bind(@NonNull View rootView) {
    // With no bound children, a null root is the only failure checked, reported as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top element must be a NestedScrollView, or this cast throws ClassCastException.
    return new ActivityHelpEventLoginBinding((NestedScrollView) rootView);
  }
}
