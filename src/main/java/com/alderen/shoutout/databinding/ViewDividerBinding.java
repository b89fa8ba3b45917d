/*
 * Binds the view_divider layout, whose root is a plain View. bind does no lookups, and the one
 * instance serves as both getRoot and arrowIV.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class ViewDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as View, so callers get no ImageView methods from this field.
   */
  @NonNull
  public final View arrowIV;

  private ViewDividerBinding(@NonNull View rootView, @NonNull View arrowIV) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerBinding bind(@NonNull View rootView) {
    // The only failure bind can report, since there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View arrowIV = rootView;

    // Passes the same view twice, so rootView and arrowIV are identical.
    return new ViewDividerBinding(arrowIV, arrowIV);
  }
}
