/*
 * Wraps the fab_new_question layout, whose only view is a FloatingActionButton. The root and
 * questionFAB refer to the same button. inflate creates the button and bind only checks for null
 * and casts it, with no child lookups.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderen.shoutout.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabNewQuestionBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  @NonNull
  public final FloatingActionButton questionFAB;

  private FabNewQuestionBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton questionFAB) {
    this.rootView = rootView;
    this.questionFAB = questionFAB;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FabNewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at inflation. Attaching happens afterwards and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fab_new_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabNewQuestionBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a message naming the parameter, because the annotation
    // alone is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // questionFAB is the root cast, so passing any view that is not a FloatingActionButton throws
    // ClassCastException.
    FloatingActionButton questionFAB = (FloatingActionButton) rootView;

    return new FabNewQuestionBinding((FloatingActionButton) rootView, questionFAB);
  }
}
