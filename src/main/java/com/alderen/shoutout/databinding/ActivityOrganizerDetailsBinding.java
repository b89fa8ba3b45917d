/*
 * Wraps the activity_organizer_details layout with a CoordinatorLayout root and no child fields;
 * inflate and bind both produce a binding around that root alone.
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

public final class ActivityOrganizerDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityOrganizerDetailsBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent; parent only provides layout
    // params here.
    View root = inflater.inflate(R.layout.activity_organizer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizerDetailsBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null at run time, so it is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root's type is checked, by this cast; nothing inside the layout is looked up.
    return new ActivityOrganizerDetailsBinding((CoordinatorLayout) rootView);
  }
}
