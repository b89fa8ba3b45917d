/*
 * Binds the asterisk_tv layout, whose root is itself a TextView, so no child lookup is needed and
 * rootView and asteriskTV refer to the same view.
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

public final class AsteriskTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView asteriskTV;

  private AsteriskTvBinding(@NonNull TextView rootView, @NonNull TextView asteriskTV) {
    this.rootView = rootView;
    this.asteriskTV = asteriskTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AsteriskTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsteriskTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asterisk_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsteriskTvBinding bind(@NonNull View rootView) {
    // With no lookup there is no missing-ID path; a null root is rejected with a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts need the inflated root to be a TextView, otherwise they throw ClassCastException.
    TextView asteriskTV = (TextView) rootView;

    return new AsteriskTvBinding((TextView) rootView, asteriskTV);
  }
}
