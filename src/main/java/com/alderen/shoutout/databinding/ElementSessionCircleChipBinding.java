/*
 * Wraps the root of the element_session_circle_chip layout without any child lookups, so the
 * binding exposes only that root as a plain View. inflate builds the layout and passes the root to
 * bind, which rejects only a null view.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class ElementSessionCircleChipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ElementSessionCircleChipBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSessionCircleChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSessionCircleChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any root view type is accepted, since nothing is cast.
    View root = inflater.inflate(R.layout.element_session_circle_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSessionCircleChipBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but a null still fails here with the message rootView
    // rather than producing a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ElementSessionCircleChipBinding(rootView);
  }
}
