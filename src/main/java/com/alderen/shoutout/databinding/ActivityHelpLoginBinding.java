/*
 * Wraps the activity_help_login layout and exposes only its NestedScrollView root. The inflate
 * overloads build the tree and pass it to bind, which checks for null and casts.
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

public final class ActivityHelpLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ActivityHelpLoginBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpLoginBinding bind(@NonNull View rootView) {
    // There are no child ids to resolve, so a null root is the only failure checked before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top element must be a NestedScrollView, or this cast throws ClassCastException.
    return new ActivityHelpLoginBinding((NestedScrollView) rootView);
  }
}
