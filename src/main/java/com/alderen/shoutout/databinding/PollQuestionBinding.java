/*
 * Binds the poll-question row: a RelativeLayout root containing three TextViews for a menu icon,
 * the question text, and an unreleased label. inflate builds the tree and calls bind, which looks
 * them up in that order. The instance is built only when all three are found; otherwise bind
 * throws a NullPointerException naming the first missing id. Every field is final and non-null
 * once construction succeeds.
 */
package com.alderen.shoutout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alderen.shoutout.R;

public final class PollQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id pollMenuIcon_TV; it is a TextView, not an ImageView, so the icon is shown as text.
   */
  @NonNull
  public final TextView pollMenuIconTV;

  @NonNull
  public final TextView pollQuestionTV;

  /**
   * Required like the other two views; the layout must contain it even when the label is meant to
   * be hidden.
   */
  @NonNull
  public final TextView unreleasedLabelTV;

  private PollQuestionBinding(@NonNull RelativeLayout rootView, @NonNull TextView pollMenuIconTV,
      @NonNull TextView pollQuestionTV, @NonNull TextView unreleasedLabelTV) {
    this.rootView = rootView;
    this.pollMenuIconTV = pollMenuIconTV;
    this.pollQuestionTV = pollQuestionTV;
    this.unreleasedLabelTV = unreleasedLabelTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so LayoutInflater does not attach; the add below runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.poll_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order pollMenuIcon_TV, pollQuestion_TV, unreleasedLabel_TV decides which id is
    // reported: if the first is found but the second is absent, the message names pollQuestion_TV
    // even when the third is also missing.
    missingId: {
      id = R.id.pollMenuIcon_TV;
      TextView pollMenuIconTV = ViewBindings.findChildViewById(rootView, id);
      if (pollMenuIconTV == null) {
        break missingId;
      }

      id = R.id.pollQuestion_TV;
      TextView pollQuestionTV = ViewBindings.findChildViewById(rootView, id);
      if (pollQuestionTV == null) {
        break missingId;
      }

      // By this point two lookups have succeeded; a null here makes id equal
      // R.id.unreleasedLabel_TV for the failure path.
      id = R.id.unreleasedLabel_TV;
      TextView unreleasedLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (unreleasedLabelTV == null) {
        break missingId;
      }

      return new PollQuestionBinding((RelativeLayout) rootView, pollMenuIconTV, pollQuestionTV,
          unreleasedLabelTV);
    }
    // Only a break reaches here, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
