/*
 * Looks up, by id, the seven views that every poll row shares in the inflated row and stores them
 * on the holder, then nulls them all in unbind. Each type-specific binding class extends this one.
 * It calls this constructor first and this unbind last, so the shared fields are set before its
 * own field and cleared after it.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class PollQuestionRVAdapter$PollQuestionViewHolder_ViewBinding implements Unbinder {
  private PollQuestionRVAdapter.PollQuestionViewHolder target;

  public PollQuestionRVAdapter$PollQuestionViewHolder_ViewBinding(
      PollQuestionRVAdapter.PollQuestionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view found is not of the
    // given class, and the quoted field name goes into the error message. So a layout that lacks
    // any of these views fails as soon as its holder is built.
    target.asterisk_TV = Utils.findRequiredViewAsType(source, R.id.asterisk_TV, "field 'asterisk_TV'", TextView.class);
    target.pollContainer_LL = Utils.findRequiredViewAsType(source, R.id.pollQContainer_LL, "field 'pollContainer_LL'", LinearLayout.class);
    target.pollQuestion_TV = Utils.findRequiredViewAsType(source, R.id.pollQuestion_TV, "field 'pollQuestion_TV'", TextView.class);
    target.pollMenuIcon_TV = Utils.findRequiredViewAsType(source, R.id.pollMenuIcon_TV, "field 'pollMenuIcon_TV'", TextView.class);
    target.unreleasedLabel_TV = Utils.findRequiredViewAsType(source, R.id.unreleasedLabel_TV, "field 'unreleasedLabel_TV'", TextView.class);
    target.resultLabel_TV = Utils.findRequiredViewAsType(source, R.id.resultLabel_TV, "field 'resultLabel_TV'", TextView.class);
    target.result_LL = Utils.findRequiredViewAsType(source, R.id.result_LL, "field 'result_LL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PollQuestionRVAdapter.PollQuestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields are cleared makes a second unbind throw at the check
    // above, so each binding can be released only once.
    this.target = null;

    target.asterisk_TV = null;
    target.pollContainer_LL = null;
    target.pollQuestion_TV = null;
    target.pollMenuIcon_TV = null;
    target.unreleasedLabel_TV = null;
    target.resultLabel_TV = null;
    target.result_LL = null;
  }
}
