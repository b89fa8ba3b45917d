/*
 * Binds the content_experiment layout: a LinearLayout root holding two Chip views. inflate builds
 * the tree, and bind finds chip and then chip2. bind wraps both with the root, or throws if either
 * is absent.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;
import com.robertlevonyan.views.chip.Chip;

public final class ContentExperimentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip chip;

  @NonNull
  public final Chip chip2;

  private ContentExperimentBinding(@NonNull LinearLayout rootView, @NonNull Chip chip,
      @NonNull Chip chip2) {
    this.rootView = rootView;
    this.chip = chip;
    this.chip2 = chip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExperimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.content_experiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExperimentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // chip is checked first, so when both chips are missing the error names chip.
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      // Reached only when chip was found, so if chip2 alone is missing the message names chip2.
      id = R.id.chip2;
      Chip chip2 = ViewBindings.findChildViewById(rootView, id);
      if (chip2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ContentExperimentBinding((LinearLayout) rootView, chip, chip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
