/*
 * Wraps the root of the element_session_square_chip layout without any child lookups, so the
 * binding exposes only that root as a plain View. inflate builds the layout and hands the root to
 * bind, whose only check rejects a null view.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class ElementSessionSquareChipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ElementSessionSquareChipBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSessionSquareChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSessionSquareChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing here or in bind casts the root, so any view type at the top of the layout is
    // accepted.
    View root = inflater.inflate(R.layout.element_session_square_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSessionSquareChipBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, despite the non-null annotation,
    // instead of yielding a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ElementSessionSquareChipBinding(rootView);
  }
}
