/*
 * Wraps the activity_venue_details layout and exposes only its root CoordinatorLayout. Both
 * inflate overloads pass the inflated root to bind, which rejects null and casts it. Views inside
 * the layout are not bound here and must be reached through getRoot().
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

public final class ActivityVenueDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityVenueDetailsBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVenueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVenueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params; the root is attached only by the addView call
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_venue_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVenueDetailsBinding bind(@NonNull View rootView) {
    // Casting null yields null without throwing, so this check is what guarantees the root field
    // is never null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityVenueDetailsBinding((CoordinatorLayout) rootView);
  }
}
