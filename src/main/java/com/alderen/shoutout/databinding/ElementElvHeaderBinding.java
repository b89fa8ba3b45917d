/*
 * Binds the element_elv_header layout, whose root is itself a TextView, so bind needs no child
 * lookups and both getRoot and elvHeaderTV return that same view.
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

public final class ElementElvHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView elvHeaderTV;

  private ElementElvHeaderBinding(@NonNull TextView rootView, @NonNull TextView elvHeaderTV) {
    this.rootView = rootView;
    this.elvHeaderTV = elvHeaderTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementElvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementElvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params unless attachToParent is true, in
    // which case it must be non-null.
    View root = inflater.inflate(R.layout.element_elv_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementElvHeaderBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds, so without this guard a null root would
    // yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here.
    TextView elvHeaderTV = (TextView) rootView;

    return new ElementElvHeaderBinding((TextView) rootView, elvHeaderTV);
  }
}
