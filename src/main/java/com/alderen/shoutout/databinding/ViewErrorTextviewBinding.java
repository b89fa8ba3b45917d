/*
 * Wraps a layout whose root is itself a single TextView, so errorTV and the root are one object.
 * Both inflate overloads build the tree from view_error_textview and pass it to bind, which casts
 * the root rather than searching for children.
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

public final class ViewErrorTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView, exposed under the layout's id name.
   */
  @NonNull
  public final TextView errorTV;

  private ViewErrorTextviewBinding(@NonNull TextView rootView, @NonNull TextView errorTV) {
    this.rootView = rootView;
    this.errorTV = errorTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached in the next step, and only when
    // asked.
    View root = inflater.inflate(R.layout.view_error_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the root is not a TextView.
    TextView errorTV = (TextView) rootView;

    return new ViewErrorTextviewBinding((TextView) rootView, errorTV);
  }
}
