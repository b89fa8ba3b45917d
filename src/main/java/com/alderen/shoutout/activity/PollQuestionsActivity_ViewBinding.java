/*
 * Fills the four view fields of PollQuestionsActivity from its layout, and unbind clears them
 * again. The one-argument constructor searches the window's decor view, so it must run after
 * setContentView. Each lookup through findRequiredViewAsType fails if the id is missing or the
 * view has a different type.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class PollQuestionsActivity_ViewBinding implements Unbinder {
  private PollQuestionsActivity target;

  public PollQuestionsActivity_ViewBinding(PollQuestionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PollQuestionsActivity_ViewBinding(PollQuestionsActivity target, View source) {
    this.target = target;

    target.pollTitle_TV = Utils.findRequiredViewAsType(source, R.id.pollTitle_TV, "field 'pollTitle_TV'", TextView.class);
    target.sessionName_TV = Utils.findRequiredViewAsType(source, R.id.sessionName_TV, "field 'sessionName_TV'", TextView.class);
    target.pollQuestions_RV = Utils.findRequiredViewAsType(source, R.id.pollQuestions_RV, "field 'pollQuestions_RV'", RecyclerView.class);
    target.eventQCP_CV = Utils.findRequiredViewAsType(source, R.id.eventQCP_CV, "field 'eventQCP_CV'", CardView.class);
  }

  @Override
  public void unbind() {
    PollQuestionsActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pollTitle_TV = null;
    target.sessionName_TV = null;
    target.pollQuestions_RV = null;
    target.eventQCP_CV = null;
  }
}
