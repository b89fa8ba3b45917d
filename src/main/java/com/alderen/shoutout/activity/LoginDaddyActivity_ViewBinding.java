/*
 * ButterKnife binding for LoginDaddyActivity. It finds shoutout_TV in the given root, or in the
 * window's decor view when no root is given, and requires it to exist as a TextView.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class LoginDaddyActivity_ViewBinding implements Unbinder {
  private LoginDaddyActivity target;

  public LoginDaddyActivity_ViewBinding(LoginDaddyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginDaddyActivity_ViewBinding(LoginDaddyActivity target, View source) {
    this.target = target;

    target.shoutout_TV = Utils.findRequiredViewAsType(source, R.id.shoutout_TV, "field 'shoutout_TV'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginDaddyActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoutout_TV = null;
  }
}
