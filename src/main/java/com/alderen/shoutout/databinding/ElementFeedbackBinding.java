/*
 * Binds the feedback row layout. bind finds three TextViews under a LinearLayout root and wraps
 * them with the root, throwing a NullPointerException that names the first absent id. inflate
 * funnels into bind, so both paths apply the same checks.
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

public final class ElementFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView ratingTV;

  private ElementFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView feedbackTV,
      @NonNull TextView nameTV, @NonNull TextView ratingTV) {
    this.rootView = rootView;
    this.feedbackTV = feedbackTV;
    this.nameTV = nameTV;
    this.ratingTV = ratingTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; a true attachToParent with a null parent would make
    // addView throw.
    View root = inflater.inflate(R.layout.element_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementFeedbackBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // The checks run in the order feedback, name, rating, so a layout lacking both name_TV and
    // rating_TV reports only name_TV.
    missingId: {
      id = R.id.feedback_TV;
      TextView feedbackTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTV == null) {
        break missingId;
      }

      id = R.id.name_TV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.rating_TV;
      TextView ratingTV = ViewBindings.findChildViewById(rootView, id);
      if (ratingTV == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a root of another type fails with
      // ClassCastException only once all three children were found.
      return new ElementFeedbackBinding((LinearLayout) rootView, feedbackTV, nameTV, ratingTV);
    }
    // id still holds the last value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
