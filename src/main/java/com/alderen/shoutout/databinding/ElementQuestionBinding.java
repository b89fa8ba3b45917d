/*
 * Holds typed references to the views of the element_question layout, whose root is a
 * LinearLayout. The root is exposed twice, once through getRoot and once as elementQuestionLL, and
 * thirteen child views are found by id. Callers either call inflate, which builds the layout and
 * hands its root to bind, or call bind on a view that already exists. bind resolves every child id
 * in a fixed order and builds the object only when all of them are found; otherwise it throws with
 * the name of the first absent id. All fields are final and are set once in the private
 * constructor.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ElementQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerCountTV;

  @NonNull
  public final LinearLayout answerLL;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() hold
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout elementQuestionLL;

  @NonNull
  public final LinearLayout likeCountLL;

  @NonNull
  public final TextView likeCountTV;

  @NonNull
  public final ImageView likeIV;

  @NonNull
  public final LinearLayout likeLL;

  @NonNull
  public final TextView likeTV;

  @NonNull
  public final TextView optionsTV;

  @NonNull
  public final TextView questionTV;

  @NonNull
  public final ImageView replyIV;

  @NonNull
  public final LinearLayout replyLL;

  @NonNull
  public final TextView replyTV;

  @NonNull
  public final LinearLayout reportLL;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found; the constructor itself does no checks.
   */
  private ElementQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView answerCountTV,
      @NonNull LinearLayout answerLL, @NonNull LinearLayout elementQuestionLL,
      @NonNull LinearLayout likeCountLL, @NonNull TextView likeCountTV, @NonNull ImageView likeIV,
      @NonNull LinearLayout likeLL, @NonNull TextView likeTV, @NonNull TextView optionsTV,
      @NonNull TextView questionTV, @NonNull ImageView replyIV, @NonNull LinearLayout replyLL,
      @NonNull TextView replyTV, @NonNull LinearLayout reportLL) {
    this.rootView = rootView;
    this.answerCountTV = answerCountTV;
    this.answerLL = answerLL;
    this.elementQuestionLL = elementQuestionLL;
    this.likeCountLL = likeCountLL;
    this.likeCountTV = likeCountTV;
    this.likeIV = likeIV;
    this.likeLL = likeLL;
    this.likeTV = likeTV;
    this.optionsTV = optionsTV;
    this.questionTV = questionTV;
    this.replyIV = replyIV;
    this.replyLL = replyLL;
    this.replyTV = replyTV;
    this.reportLL = reportLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root for bind rather
    // than the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.element_question, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this dereference throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so after a break id still holds the id that failed.
    // For example, if like_TV and report_LL are both absent, the sequence stops at like_TV and
    // only that name is reported.
    missingId: {
      id = R.id.answerCount_TV;
      TextView answerCountTV = ViewBindings.findChildViewById(rootView, id);
      if (answerCountTV == null) {
        break missingId;
      }

      id = R.id.answer_LL;
      LinearLayout answerLL = ViewBindings.findChildViewById(rootView, id);
      if (answerLL == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a LinearLayout throws
      // ClassCastException here, after answerCount_TV and answer_LL have already been found.
      LinearLayout elementQuestionLL = (LinearLayout) rootView;

      id = R.id.likeCount_LL;
      LinearLayout likeCountLL = ViewBindings.findChildViewById(rootView, id);
      if (likeCountLL == null) {
        break missingId;
      }

      id = R.id.likeCount_TV;
      TextView likeCountTV = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTV == null) {
        break missingId;
      }

      id = R.id.like_IV;
      ImageView likeIV = ViewBindings.findChildViewById(rootView, id);
      if (likeIV == null) {
        break missingId;
      }

      id = R.id.like_LL;
      LinearLayout likeLL = ViewBindings.findChildViewById(rootView, id);
      if (likeLL == null) {
        break missingId;
      }

      id = R.id.like_TV;
      TextView likeTV = ViewBindings.findChildViewById(rootView, id);
      if (likeTV == null) {
        break missingId;
      }

      id = R.id.options_TV;
      TextView optionsTV = ViewBindings.findChildViewById(rootView, id);
      if (optionsTV == null) {
        break missingId;
      }

      id = R.id.question_TV;
      TextView questionTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTV == null) {
        break missingId;
      }

      id = R.id.reply_IV;
      ImageView replyIV = ViewBindings.findChildViewById(rootView, id);
      if (replyIV == null) {
        break missingId;
      }

      id = R.id.reply_LL;
      LinearLayout replyLL = ViewBindings.findChildViewById(rootView, id);
      if (replyLL == null) {
        break missingId;
      }

      id = R.id.reply_TV;
      TextView replyTV = ViewBindings.findChildViewById(rootView, id);
      if (replyTV == null) {
        break missingId;
      }

      id = R.id.report_LL;
      LinearLayout reportLL = ViewBindings.findChildViewById(rootView, id);
      if (reportLL == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; this cast of rootView matches
      // the earlier one.
      return new ElementQuestionBinding((LinearLayout) rootView, answerCountTV, answerLL,
          elementQuestionLL, likeCountLL, likeCountTV, likeIV, likeLL, likeTV, optionsTV,
          questionTV, replyIV, replyLL, replyTV, reportLL);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
