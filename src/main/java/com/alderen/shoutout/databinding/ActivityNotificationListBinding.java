/*
 * Binds the activity_notification_list layout: a CoordinatorLayout root plus a required
 * FloatingActionButton with id fab. Every instance comes from bind, which throws a
 * NullPointerException naming the id if the button is absent.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found among the root's descendants, not the root itself; never null on a constructed binding.
   */
  @NonNull
  public final FloatingActionButton fab;

  private ActivityNotificationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the layout root, which bind expects; parent may be null only
    // while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    int id;
    // One lookup only; a miss breaks to the code after this block with id still set to R.id.fab.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new ActivityNotificationListBinding((CoordinatorLayout) rootView, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
