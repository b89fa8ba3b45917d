/*
 * Binds the options RecyclerView of a multi-answer poll row onto its holder after the base binding
 * has bound the shared row views, and releases it again in unbind.
 */
package com.alderen.shoutout.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class PollQuestionRVAdapter$PollMCQMViewHolder_ViewBinding extends PollQuestionRVAdapter$PollQuestionViewHolder_ViewBinding {
  private PollQuestionRVAdapter.PollMCQMViewHolder target;

  public PollQuestionRVAdapter$PollMCQMViewHolder_ViewBinding(
      PollQuestionRVAdapter.PollMCQMViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.options_RV = Utils.findRequiredViewAsType(source, R.id.options_RV, "field 'options_RV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PollQuestionRVAdapter.PollMCQMViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.options_RV = null;

    // The base class keeps its own target reference, so its unbind can still clear the shared row
    // views after this class has nulled its copy.
    super.unbind();
  }
}
