/*
 * Binds the answer field of a free-text or numeric poll row onto its holder, together with the
 * shared row views, and releases it in unbind.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class PollQuestionRVAdapter$PollTextViewHolder_ViewBinding extends PollQuestionRVAdapter$PollQuestionViewHolder_ViewBinding {
  private PollQuestionRVAdapter.PollTextViewHolder target;

  public PollQuestionRVAdapter$PollTextViewHolder_ViewBinding(
      PollQuestionRVAdapter.PollTextViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // The field is typed as TextView, so the adapter's setText, setEnabled and setInputType calls
    // on it need no narrower cast.
    target.answer_ET = Utils.findRequiredViewAsType(source, R.id.answer_ET, "field 'answer_ET'", TextView.class);
  }

  @Override
  public void unbind() {
    PollQuestionRVAdapter.PollTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answer_ET = null;

    super.unbind();
  }
}
