/*
 * Wraps the activity_session_tab layout and exposes only its CoordinatorLayout root; no child
 * views are looked up, so bind succeeds for any CoordinatorLayout.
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

public final class ActivitySessionTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivitySessionTabBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_session_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionTabBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, since this class has no child lookup that
    // would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CoordinatorLayout throws ClassCastException here.
    return new ActivitySessionTabBinding((CoordinatorLayout) rootView);
  }
}
