/*
 * Butter Knife binding for FeedbackListActivity: the constructors look up the average-rating and
 * feedback-type TextViews and the feedback RecyclerView by id and store them in the activity's
 * fields, and unbind sets those fields back to null. The one-argument constructor searches the
 * window's decor view, so it needs the content view to be set first.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class FeedbackListActivity_ViewBinding implements Unbinder {
  private FeedbackListActivity target;

  public FeedbackListActivity_ViewBinding(FeedbackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackListActivity_ViewBinding(FeedbackListActivity target, View source) {
    this.target = target;

    target.avgRating_TV = Utils.findRequiredViewAsType(source, R.id.avgRating_TV, "field 'avgRating_TV'", TextView.class);
    target.feedbackType_TV = Utils.findRequiredViewAsType(source, R.id.feedbackType_TV, "field 'feedbackType_TV'", TextView.class);
    target.feedback_RV = Utils.findRequiredViewAsType(source, R.id.feedback_RV, "field 'feedback_RV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedbackListActivity target = this.target;
    // A second unbind call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avgRating_TV = null;
    target.feedbackType_TV = null;
    target.feedback_RV = null;
  }
}
