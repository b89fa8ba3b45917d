/*
 * Holds typed references to the eleven views of the feedback-entry layout
 * activity_feedback_give_content2 and to its RelativeLayout root. Callers reach the anonymous
 * check box, rating bar, feedback text field and submit/cancel buttons through this object instead
 * of searching the tree again. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves every child by id and either returns a complete binding or throws for the first
 * view it cannot find. Callers then hand getRoot() to the activity or parent that shows the
 * layout.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivityFeedbackGiveContent2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is the very view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox anonymousCB;

  @NonNull
  public final LinearLayout bottomButtonsLL;

  @NonNull
  public final Button cancelB;

  @NonNull
  public final ImageButton editIB;

  @NonNull
  public final TextView editLabelTV;

  @NonNull
  public final EditText feedbackET;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingTV;

  @NonNull
  public final Button submitB;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final LinearLayout topLL;

  private ActivityFeedbackGiveContent2Binding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox anonymousCB, @NonNull LinearLayout bottomButtonsLL,
      @NonNull Button cancelB, @NonNull ImageButton editIB, @NonNull TextView editLabelTV,
      @NonNull EditText feedbackET, @NonNull RatingBar ratingBar, @NonNull TextView ratingTV,
      @NonNull Button submitB, @NonNull TextView titleTV, @NonNull LinearLayout topLL) {
    this.rootView = rootView;
    this.anonymousCB = anonymousCB;
    this.bottomButtonsLL = bottomButtonsLL;
    this.cancelB = cancelB;
    this.editIB = editIB;
    this.editLabelTV = editLabelTV;
    this.feedbackET = feedbackET;
    this.ratingBar = ratingBar;
    this.ratingTV = ratingTV;
    this.submitB = submitB;
    this.titleTV = titleTV;
    this.topLL = topLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackGiveContent2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root element gets no LayoutParams from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackGiveContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that a given parent only supplies LayoutParams for the
    // root. Attaching is done by hand below, so both the attached and the detached case return
    // through the same bind call.
    View root = inflater.inflate(R.layout.activity_feedback_give_content2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackGiveContent2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so any break out of this block leaves id naming exactly the
    // view that was not found. Lookups run in field order and stop at the first miss. For example,
    // if feedback_ET is absent, the block exits with id equal to R.id.feedback_ET, and the
    // ratingBar through top_LL lookups never run.
    missingId: {
      id = R.id.anonymous_CB;
      CheckBox anonymousCB = ViewBindings.findChildViewById(rootView, id);
      if (anonymousCB == null) {
        break missingId;
      }

      id = R.id.bottomButtons_LL;
      LinearLayout bottomButtonsLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsLL == null) {
        break missingId;
      }

      id = R.id.cancel_B;
      Button cancelB = ViewBindings.findChildViewById(rootView, id);
      if (cancelB == null) {
        break missingId;
      }

      id = R.id.edit_IB;
      ImageButton editIB = ViewBindings.findChildViewById(rootView, id);
      if (editIB == null) {
        break missingId;
      }

      id = R.id.editLabel_TV;
      TextView editLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (editLabelTV == null) {
        break missingId;
      }

      id = R.id.feedback_ET;
      EditText feedbackET = ViewBindings.findChildViewById(rootView, id);
      if (feedbackET == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_TV;
      TextView ratingTV = ViewBindings.findChildViewById(rootView, id);
      if (ratingTV == null) {
        break missingId;
      }

      id = R.id.submit_B;
      Button submitB = ViewBindings.findChildViewById(rootView, id);
      if (submitB == null) {
        break missingId;
      }

      id = R.id.title_TV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.top_LL;
      LinearLayout topLL = ViewBindings.findChildViewById(rootView, id);
      if (topLL == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The layout's top element must be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new ActivityFeedbackGiveContent2Binding((RelativeLayout) rootView, anonymousCB,
          bottomButtonsLL, cancelB, editIB, editLabelTV, feedbackET, ratingBar, ratingTV, submitB,
          titleTV, topLL);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message
    // identifies the view. Callers get an exception, never a partially filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
