/*
 * Binds the views of the alertdialog_feedback layout: inflate builds the view tree and hands it to
 * bind, which looks up the check box, text field and rating bar under the root. bind then wraps
 * them, with the root, in one holder whose fields never change. Callers read the public final
 * fields and use getRoot for the dialog content. A missing view stops construction with an
 * exception instead of leaving a null field.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class AlertdialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox anonymousCB;

  @NonNull
  public final EditText feedbackET;

  @NonNull
  public final RatingBar ratingBar;

  private AlertdialogFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox anonymousCB, @NonNull EditText feedbackET, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.anonymousCB = anonymousCB;
    this.feedbackET = feedbackET;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is done by
    // hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alertdialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first miss, so if both feedback_ET and ratingBar
    // were absent, the message would name only feedback_ET.
    missingId: {
      id = R.id.anonymous_CB;
      CheckBox anonymousCB = ViewBindings.findChildViewById(rootView, id);
      if (anonymousCB == null) {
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

      return new AlertdialogFeedbackBinding((LinearLayout) rootView, anonymousCB, feedbackET,
          ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
