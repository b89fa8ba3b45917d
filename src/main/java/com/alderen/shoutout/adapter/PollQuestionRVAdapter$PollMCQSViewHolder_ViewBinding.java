/*
 * Binds the RadioGroup that holds a single-choice poll row's option buttons onto its holder, on
 * top of the shared row views bound by the base binding, and releases it in unbind.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class PollQuestionRVAdapter$PollMCQSViewHolder_ViewBinding extends PollQuestionRVAdapter$PollQuestionViewHolder_ViewBinding {
  private PollQuestionRVAdapter.PollMCQSViewHolder target;

  public PollQuestionRVAdapter$PollMCQSViewHolder_ViewBinding(
      PollQuestionRVAdapter.PollMCQSViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.options_RG = Utils.findRequiredViewAsType(source, R.id.options_RG, "field 'options_RG'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    PollQuestionRVAdapter.PollMCQSViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This subclass field is cleared first, and then the base unbind clears the shared views and
    // throws on any repeated call.
    target.options_RG = null;

    super.unbind();
  }
}
