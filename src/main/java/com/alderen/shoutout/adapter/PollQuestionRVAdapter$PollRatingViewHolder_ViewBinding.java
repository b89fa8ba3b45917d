/*
 * Binds the RatingBar of a star-rating poll row onto its holder after the base binding fills the
 * shared row views, and clears it on unbind before the base clears the rest.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.RatingBar;

import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class PollQuestionRVAdapter$PollRatingViewHolder_ViewBinding extends PollQuestionRVAdapter$PollQuestionViewHolder_ViewBinding {
  private PollQuestionRVAdapter.PollRatingViewHolder target;

  public PollQuestionRVAdapter$PollRatingViewHolder_ViewBinding(
      PollQuestionRVAdapter.PollRatingViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // Stored on the field that the adapter resets to zero and re-enables on every bind.
    target.poll_RB = Utils.findRequiredViewAsType(source, R.id.poll_RB, "field 'poll_RB'", RatingBar.class);
  }

  @Override
  public void unbind() {
    PollQuestionRVAdapter.PollRatingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poll_RB = null;

    super.unbind();
  }
}
