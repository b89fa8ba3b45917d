/*
 * Binds the element_session_tags_chip layout, whose root is itself a Chip from the
 * com.robertlevonyan.views.chip library, so there are no children to look up. bind rejects a null
 * view and then exposes the root twice: through getRoot and as the field tagC.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;
import com.robertlevonyan.views.chip.Chip;

public final class ElementSessionTagsChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * The same Chip object as rootView, not a separate child view.
   */
  @NonNull
  public final Chip tagC;

  private ElementSessionTagsChipBinding(@NonNull Chip rootView, @NonNull Chip tagC) {
    this.rootView = rootView;
    this.tagC = tagC;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSessionTagsChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSessionTagsChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the Chip itself rather than the parent.
    View root = inflater.inflate(R.layout.element_session_tags_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSessionTagsChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; the second cast below then cannot
    // fail.
    Chip tagC = (Chip) rootView;

    return new ElementSessionTagsChipBinding((Chip) rootView, tagC);
  }
}
