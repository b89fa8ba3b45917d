/*
 * Wraps the activity_poll_listing layout, exposing only its CoordinatorLayout root; no child views
 * are fields, so no id lookups occur.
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

public final class ActivityPollListingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityPollListingBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPollListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's root instead of parent; attachment follows through
    // addView.
    View root = inflater.inflate(R.layout.activity_poll_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPollListingBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, which the @NonNull annotation alone does not do.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException at this cast.
    return new ActivityPollListingBinding((CoordinatorLayout) rootView);
  }
}
