/*
 * ButterKnife binding for NotificationLaterActivity. The constructor finds the required listing_RV
 * view in the given root, which is the window's decor view by default, and assigns it to the
 * activity field.
 */
package com.alderen.shoutout.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class NotificationLaterActivity_ViewBinding implements Unbinder {
  private NotificationLaterActivity target;

  public NotificationLaterActivity_ViewBinding(NotificationLaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationLaterActivity_ViewBinding(NotificationLaterActivity target, View source) {
    this.target = target;

    target.listing_RV = Utils.findRequiredViewAsType(source, R.id.listing_RV, "field 'listing_RV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationLaterActivity target = this.target;
    // unbind clears both the activity field and this binding's target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listing_RV = null;
  }
}
