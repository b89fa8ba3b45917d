/*
 * Binds activity_feedback_list_content: a LinearLayout root that holds an average-rating text, a
 * feedback-type text and a RecyclerView for the feedback entries. inflate produces the tree and
 * passes it to bind. bind looks up the three children in order and either returns a complete
 * binding or throws, naming the first missing id.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivityFeedbackListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgRatingTV;

  @NonNull
  public final RecyclerView feedbackRV;

  @NonNull
  public final TextView feedbackTypeTV;

  private ActivityFeedbackListContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgRatingTV, @NonNull RecyclerView feedbackRV,
      @NonNull TextView feedbackTypeTV) {
    this.rootView = rootView;
    this.avgRatingTV = avgRatingTV;
    this.feedbackRV = feedbackRV;
    this.feedbackTypeTV = feedbackTypeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only to build LayoutParams for the root. Attaching happens
    // afterwards with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so breaking out leaves the failing id behind. For
    // example, with avgRating_TV and feedback_RV present but feedbackType_TV absent, the block
    // exits with id equal to R.id.feedbackType_TV.
    missingId: {
      id = R.id.avgRating_TV;
      TextView avgRatingTV = ViewBindings.findChildViewById(rootView, id);
      if (avgRatingTV == null) {
        break missingId;
      }

      id = R.id.feedback_RV;
      RecyclerView feedbackRV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRV == null) {
        break missingId;
      }

      id = R.id.feedbackType_TV;
      TextView feedbackTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeTV == null) {
        break missingId;
      }

      // Only reached when all three views exist. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityFeedbackListContentBinding((LinearLayout) rootView, avgRatingTV, feedbackRV,
          feedbackTypeTV);
    }
    // Converts the failing id into its resource name, so the exception names the view instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
