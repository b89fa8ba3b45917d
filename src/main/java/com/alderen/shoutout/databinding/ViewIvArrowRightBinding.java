/*
 * Wraps the view_iv_arrow_right layout, whose root is itself an ImageView. bind therefore does a
 * null check and a cast instead of any child lookup, and arrowIV and the root are one object.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class ViewIvArrowRightBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Alias of rootView under the layout's id name.
   */
  @NonNull
  public final ImageView arrowIV;

  private ViewIvArrowRightBinding(@NonNull ImageView rootView, @NonNull ImageView arrowIV) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIvArrowRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIvArrowRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_iv_arrow_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIvArrowRightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the given view is not an ImageView, since no id check stands
    // in front of the cast.
    ImageView arrowIV = (ImageView) rootView;

    return new ViewIvArrowRightBinding((ImageView) rootView, arrowIV);
  }
}
