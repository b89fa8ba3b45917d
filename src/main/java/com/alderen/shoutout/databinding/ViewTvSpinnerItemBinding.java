/*
 * Wraps the view_tv_spinner_item layout, whose root is a single TextView. bind checks for null and
 * casts it, so spinnerItemTV is the same object as the root.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class ViewTvSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Alias of rootView, kept under the id-derived name.
   */
  @NonNull
  public final TextView spinnerItemTV;

  private ViewTvSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView spinnerItemTV) {
    this.rootView = rootView;
    this.spinnerItemTV = spinnerItemTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTvSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTvSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tv_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTvSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException when the root is not a TextView.
    TextView spinnerItemTV = (TextView) rootView;

    return new ViewTvSpinnerItemBinding((TextView) rootView, spinnerItemTV);
  }
}
