/*
 * Binds the activity_feedback_give layout with only its CoordinatorLayout root exposed. No child
 * is looked up, so bind succeeds for any non-null CoordinatorLayout.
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

public final class ActivityFeedbackGiveBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityFeedbackGiveBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot false keeps the returned view the
    // layout root, and attachment follows when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackGiveBinding bind(@NonNull View rootView) {
    // Null is rejected by hand with the parameter name as the message, since the non-null
    // annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFeedbackGiveBinding((CoordinatorLayout) rootView);
  }
}
