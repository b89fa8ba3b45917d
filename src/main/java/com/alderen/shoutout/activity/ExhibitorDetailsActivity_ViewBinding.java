/*
 * Attaches ExhibitorDetailsActivity's two annotated view fields to views found under a root view,
 * and clears them again on unbind.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class ExhibitorDetailsActivity_ViewBinding implements Unbinder {
  private ExhibitorDetailsActivity target;

  @UiThread
  public ExhibitorDetailsActivity_ViewBinding(ExhibitorDetailsActivity target) {
    // This form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitorDetailsActivity_ViewBinding(ExhibitorDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.profileImage_IV = Utils.findRequiredViewAsType(source, R.id.profileImage_IV, "field 'profileImage_IV'", ImageView.class);
    target.about_LL = Utils.findRequiredViewAsType(source, R.id.about_LL, "field 'about_LL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitorDetailsActivity target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImage_IV = null;
    target.about_LL = null;
  }
}
