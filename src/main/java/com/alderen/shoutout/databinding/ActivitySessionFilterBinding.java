/*
 * Binds activity_session_filter, a CoordinatorLayout root with a single required child: the
 * AppBarLayout stored in the field constraintLayout. The inflate methods inflate the layout and
 * delegate to bind, which makes the one lookup and throws if it fails.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySessionFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The view with R.id.constraintLayout must be an AppBarLayout, or bind throws ClassCastException
   * when it assigns the lookup result.
   */
  @NonNull
  public final AppBarLayout constraintLayout;

  private ActivitySessionFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout constraintLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_session_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionFilterBinding bind(@NonNull View rootView) {
    // With only one lookup, an early exit always leaves id at R.id.constraintLayout, so the
    // message always names that ID.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      AppBarLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a wrong root type shows up as ClassCastException
      // only when the app bar was found.
      return new ActivitySessionFilterBinding((CoordinatorLayout) rootView, constraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
