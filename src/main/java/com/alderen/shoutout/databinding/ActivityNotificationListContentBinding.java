/*
 * Binds the activity_notification_list_content layout: a LinearLayout root containing a
 * RecyclerView with id notification_RV. Both inflate methods call bind, which looks that list up
 * below the root and throws if it is missing, so notificationRV is set on every instance.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivityNotificationListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView notificationRV;

  private ActivityNotificationListContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView notificationRV) {
    this.rootView = rootView;
    this.notificationRV = notificationRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is this layout's own; parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_notification_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListContentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still R.id.notification_RV, so the message below names
    // that list.
    missingId: {
      id = R.id.notification_RV;
      RecyclerView notificationRV = ViewBindings.findChildViewById(rootView, id);
      if (notificationRV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityNotificationListContentBinding((LinearLayout) rootView, notificationRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
