/*
 * Wraps the speaker-details layout, keeping only its CoordinatorLayout root. No child is looked
 * up, so bind succeeds on any view of that type. inflate builds R.layout.activity_speaker_details
 * and passes the root to bind.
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

public final class ActivitySpeakerDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivitySpeakerDetailsBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_speaker_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakerDetailsBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException whose message is "rootView", so no
    // binding ever holds a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ActivitySpeakerDetailsBinding((CoordinatorLayout) rootView);
  }
}
