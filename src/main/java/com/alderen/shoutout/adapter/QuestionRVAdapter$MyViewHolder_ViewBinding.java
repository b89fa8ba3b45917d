/*
 * Binds a question row's views into a QuestionRVAdapter.MyViewHolder and later clears them. The
 * constructor looks up each of the fourteen views by resource id inside the row and assigns it to
 * the matching holder field. unbind() nulls those same fields and can run only once for each
 * binding.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class QuestionRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. unbind() sets it to null, and that null is what
   * marks the binding as already cleared.
   */
  private QuestionRVAdapter.MyViewHolder target;

  /**
   * Each lookup fails at once if the row has no view with that id or the view is of a different
   * type. The quoted field name is used in that error message, so a layout that lacks any of these
   * ids cannot produce a half-bound holder.
   */
  public QuestionRVAdapter$MyViewHolder_ViewBinding(QuestionRVAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.elementQuestion_LL = Utils.findRequiredViewAsType(source, R.id.elementQuestion_LL, "field 'elementQuestion_LL'", LinearLayout.class);
    target.question_TV = Utils.findRequiredViewAsType(source, R.id.question_TV, "field 'question_TV'", TextView.class);
    target.likeCount_TV = Utils.findRequiredViewAsType(source, R.id.likeCount_TV, "field 'likeCount_TV'", TextView.class);
    target.answerCount_TV = Utils.findRequiredViewAsType(source, R.id.answerCount_TV, "field 'answerCount_TV'", TextView.class);
    target.like_TV = Utils.findRequiredViewAsType(source, R.id.like_TV, "field 'like_TV'", TextView.class);
    target.reply_TV = Utils.findRequiredViewAsType(source, R.id.reply_TV, "field 'reply_TV'", TextView.class);
    target.likeCount_LL = Utils.findRequiredViewAsType(source, R.id.likeCount_LL, "field 'likeCount_LL'", LinearLayout.class);
    target.like_LL = Utils.findRequiredViewAsType(source, R.id.like_LL, "field 'like_LL'", LinearLayout.class);
    target.reply_LL = Utils.findRequiredViewAsType(source, R.id.reply_LL, "field 'reply_LL'", LinearLayout.class);
    target.report_LL = Utils.findRequiredViewAsType(source, R.id.report_LL, "field 'report_LL'", LinearLayout.class);
    target.answer_LL = Utils.findRequiredViewAsType(source, R.id.answer_LL, "field 'answer_LL'", LinearLayout.class);
    target.like_IV = Utils.findRequiredViewAsType(source, R.id.like_IV, "field 'like_IV'", ImageView.class);
    target.reply_IV = Utils.findRequiredViewAsType(source, R.id.reply_IV, "field 'reply_IV'", ImageView.class);
    target.options_TV = Utils.findRequiredViewAsType(source, R.id.options_TV, "field 'options_TV'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionRVAdapter.MyViewHolder target = this.target;
    // A second unbind() call finds target already null and throws, so unbinding is strictly
    // one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the holder no longer refers to views
    // of the old row.
    target.elementQuestion_LL = null;
    target.question_TV = null;
    target.likeCount_TV = null;
    target.answerCount_TV = null;
    target.like_TV = null;
    target.reply_TV = null;
    target.likeCount_LL = null;
    target.like_LL = null;
    target.reply_LL = null;
    target.report_LL = null;
    target.answer_LL = null;
    target.like_IV = null;
    target.reply_IV = null;
    target.options_TV = null;
  }
}
