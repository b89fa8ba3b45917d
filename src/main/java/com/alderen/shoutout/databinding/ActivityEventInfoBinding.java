/*
 * Binds the activity_event_info layout, whose NestedScrollView root holds nine required TextViews
 * found by id. Inflation and binding share one path, with inflate delegating to bind, so the text
 * views are handed out only when every one of them is present. The fields are final and set once
 * in the private constructor, so a binding always refers to the tree it was built from.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class ActivityEventInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView sessionCountTV;

  @NonNull
  public final TextView sessionFeedbackCountTV;

  @NonNull
  public final TextView sessionTV;

  @NonNull
  public final TextView speakerCountTV;

  @NonNull
  public final TextView speakerFeedbackCountTV;

  @NonNull
  public final TextView speakerTV;

  @NonNull
  public final TextView topicFeedbackCountTV;

  @NonNull
  public final TextView topicsTV;

  private ActivityEventInfoBinding(@NonNull NestedScrollView rootView, @NonNull TextView count,
      @NonNull TextView sessionCountTV, @NonNull TextView sessionFeedbackCountTV,
      @NonNull TextView sessionTV, @NonNull TextView speakerCountTV,
      @NonNull TextView speakerFeedbackCountTV, @NonNull TextView speakerTV,
      @NonNull TextView topicFeedbackCountTV, @NonNull TextView topicsTV) {
    this.rootView = rootView;
    this.count = count;
    this.sessionCountTV = sessionCountTV;
    this.sessionFeedbackCountTV = sessionFeedbackCountTV;
    this.sessionTV = sessionTV;
    this.speakerCountTV = speakerCountTV;
    this.speakerFeedbackCountTV = speakerFeedbackCountTV;
    this.speakerTV = speakerTV;
    this.topicFeedbackCountTV = topicFeedbackCountTV;
    this.topicsTV = topicsTV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. attachToRoot stays false so the returned
    // view is the layout root that bind expects, and addView runs only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_event_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups follow this fixed order, from count to topics_TV, and the first null ends the
      // block; later ids are not searched.
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.sessionCount_TV;
      TextView sessionCountTV = ViewBindings.findChildViewById(rootView, id);
      if (sessionCountTV == null) {
        break missingId;
      }

      id = R.id.sessionFeedbackCount_TV;
      TextView sessionFeedbackCountTV = ViewBindings.findChildViewById(rootView, id);
      if (sessionFeedbackCountTV == null) {
        break missingId;
      }

      id = R.id.session_TV;
      TextView sessionTV = ViewBindings.findChildViewById(rootView, id);
      if (sessionTV == null) {
        break missingId;
      }

      id = R.id.speakerCount_TV;
      TextView speakerCountTV = ViewBindings.findChildViewById(rootView, id);
      if (speakerCountTV == null) {
        break missingId;
      }

      id = R.id.speakerFeedbackCount_TV;
      TextView speakerFeedbackCountTV = ViewBindings.findChildViewById(rootView, id);
      if (speakerFeedbackCountTV == null) {
        break missingId;
      }

      id = R.id.speaker_TV;
      TextView speakerTV = ViewBindings.findChildViewById(rootView, id);
      if (speakerTV == null) {
        break missingId;
      }

      id = R.id.topicFeedbackCount_TV;
      TextView topicFeedbackCountTV = ViewBindings.findChildViewById(rootView, id);
      if (topicFeedbackCountTV == null) {
        break missingId;
      }

      id = R.id.topics_TV;
      TextView topicsTV = ViewBindings.findChildViewById(rootView, id);
      if (topicsTV == null) {
        break missingId;
      }

      // All nine views were found; the cast still throws ClassCastException if the root is not a
      // NestedScrollView.
      return new ActivityEventInfoBinding((NestedScrollView) rootView, count, sessionCountTV,
          sessionFeedbackCountTV, sessionTV, speakerCountTV, speakerFeedbackCountTV, speakerTV,
          topicFeedbackCountTV, topicsTV);
    }
    // Suppose eight of the nine are present and only speaker_TV is absent. The seventh lookup
    // breaks out with id equal to R.id.speaker_TV, and getResourceName turns it into the
    // package:id/speaker_TV form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
