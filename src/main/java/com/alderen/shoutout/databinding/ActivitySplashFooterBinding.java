/*
 * Wraps the activity_splash_footer layout, whose only exposed view is its root LinearLayout. The
 * inflate overloads inflate the layout and pass the root to bind, which checks it for null and
 * casts it. No child lookups run, so binding cannot fail for a missing id.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class ActivitySplashFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerSplash;

  private ActivitySplashFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerSplash) {
    this.rootView = rootView;
    this.footerSplash = footerSplash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // while keeping it detached until addView.
    View root = inflater.inflate(R.layout.activity_splash_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashFooterBinding bind(@NonNull View rootView) {
    // With no child lookup to dereference rootView, this check is what stops a null view from
    // yielding a binding whose non-null fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // footerSplash is the root itself, so both fields refer to one view.
    LinearLayout footerSplash = (LinearLayout) rootView;

    return new ActivitySplashFooterBinding((LinearLayout) rootView, footerSplash);
  }
}
