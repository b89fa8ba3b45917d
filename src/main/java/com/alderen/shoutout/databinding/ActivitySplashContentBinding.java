/*
 * Binds the splash content layout, a RelativeLayout root holding an included footer and a
 * ViewStub. bind finds the footer's root view by id and wraps it in its own
 * ActivitySplashFooterBinding, so the footer's children are reached through that nested binding.
 * The ViewStub is kept as found; inflating it later replaces the stub in the tree, and this field
 * still points at the old stub.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivitySplashContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by ActivitySplashFooterBinding.bind on the view found under R.id.fooooter_LL, not looked
   * up as a plain view.
   */
  @NonNull
  public final ActivitySplashFooterBinding fooooterLL;

  @NonNull
  public final ViewStub layoutStub;

  private ActivitySplashContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivitySplashFooterBinding fooooterLL, @NonNull ViewStub layoutStub) {
    this.rootView = rootView;
    this.fooooterLL = fooooterLL;
    this.layoutStub = layoutStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fooooter_LL;
      View fooooterLL = ViewBindings.findChildViewById(rootView, id);
      if (fooooterLL == null) {
        break missingId;
      }
      // Runs before layout_stub is searched, so anything this call throws comes ahead of a
      // missing-stub error.
      ActivitySplashFooterBinding binding_fooooterLL = ActivitySplashFooterBinding.bind(fooooterLL);

      id = R.id.layout_stub;
      ViewStub layoutStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutStub == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException once both lookups
      // have passed.
      return new ActivitySplashContentBinding((RelativeLayout) rootView, binding_fooooterLL,
          layoutStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
