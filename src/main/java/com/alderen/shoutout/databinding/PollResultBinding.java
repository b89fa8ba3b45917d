/*
 * Binds the poll-result row, a LinearLayout root that contains a LinearLayout with id result_LL
 * and a TextView with id resultLabel_TV. bind stores the root both as the private root and as
 * pollQuestionTV, then looks up the two children in order. The first one that is missing triggers
 * a NullPointerException naming its resource.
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

public final class PollResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the TV suffix, this is a LinearLayout and the same object as the root; bind casts the
   * root into it rather than searching by id.
   */
  @NonNull
  public final LinearLayout pollQuestionTV;

  @NonNull
  public final LinearLayout resultLL;

  @NonNull
  public final TextView resultLabelTV;

  private PollResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pollQuestionTV,
      @NonNull LinearLayout resultLL, @NonNull TextView resultLabelTV) {
    this.rootView = rootView;
    this.pollQuestionTV = pollQuestionTV;
    this.resultLL = resultLL;
    this.resultLabelTV = resultLabelTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poll_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException before the lookups run.
      LinearLayout pollQuestionTV = (LinearLayout) rootView;

      // result_LL is searched first, so when both children are missing the error names result_LL.
      id = R.id.result_LL;
      LinearLayout resultLL = ViewBindings.findChildViewById(rootView, id);
      if (resultLL == null) {
        break missingId;
      }

      id = R.id.resultLabel_TV;
      TextView resultLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (resultLabelTV == null) {
        break missingId;
      }

      return new PollResultBinding((LinearLayout) rootView, pollQuestionTV, resultLL, resultLabelTV);
    }
    // id holds the id of the child that was missing when the break happened, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
