/*
 * Inflates or wraps element_question_answer, a LinearLayout holding answer, name and role
 * TextViews. The inflate overloads hand the inflated root to bind, which resolves the three IDs in
 * order and throws on the first absent one, so a returned binding has every view set.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ElementQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView roleTV;

  private ElementQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerTV, @NonNull TextView nameTV, @NonNull TextView roleTV) {
    this.rootView = rootView;
    this.answerTV = answerTV;
    this.nameTV = nameTV;
    this.roleTV = roleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies only layout params; the row root is returned and added
    // afterwards if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.element_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementQuestionAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If for example name_TV and role_TV are both missing, answer_TV is found, the block exits at
    // name_TV, and only that name appears in the exception.
    missingId: {
      id = R.id.answer_TV;
      TextView answerTV = ViewBindings.findChildViewById(rootView, id);
      if (answerTV == null) {
        break missingId;
      }

      id = R.id.name_TV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.role_TV;
      TextView roleTV = ViewBindings.findChildViewById(rootView, id);
      if (roleTV == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here
      // after the lookups have all succeeded.
      return new ElementQuestionAnswerBinding((LinearLayout) rootView, answerTV, nameTV, roleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
