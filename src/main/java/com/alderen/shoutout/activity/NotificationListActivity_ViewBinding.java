/*
 * ButterKnife binding for NotificationListActivity. The constructor finds the required fab view in
 * the given root, which is the window's decor view by default, and assigns it to the activity
 * field.
 */
package com.alderen.shoutout.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NotificationListActivity_ViewBinding implements Unbinder {
  private NotificationListActivity target;

  public NotificationListActivity_ViewBinding(NotificationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationListActivity_ViewBinding(NotificationListActivity target, View source) {
    this.target = target;

    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    NotificationListActivity target = this.target;
    // unbind clears both the activity field and this binding's target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
  }
}
