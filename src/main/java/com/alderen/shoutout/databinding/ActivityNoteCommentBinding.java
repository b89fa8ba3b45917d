/*
 * Wraps the activity_note_comment layout, exposing only its CoordinatorLayout root; no child views
 * are looked up, so bind needs just a non-null root of that type.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;

public final class ActivityNoteCommentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityNoteCommentBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, not parent, which bind needs; attaching
    // happens afterwards through addView when asked.
    View root = inflater.inflate(R.layout.activity_note_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteCommentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or passed root is not a CoordinatorLayout.
    return new ActivityNoteCommentBinding((CoordinatorLayout) rootView);
  }
}
