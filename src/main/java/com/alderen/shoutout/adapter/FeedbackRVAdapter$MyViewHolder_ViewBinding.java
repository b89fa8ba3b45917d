/*
 * Connects a FeedbackRVAdapter.MyViewHolder to the name, feedback and rating text views of its
 * row, and clears them again on unbind. The constructor fails if any of the three ids is missing
 * from source or has the wrong view type.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class FeedbackRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FeedbackRVAdapter.MyViewHolder target;

  public FeedbackRVAdapter$MyViewHolder_ViewBinding(FeedbackRVAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.feedback_TV = Utils.findRequiredViewAsType(source, R.id.feedback_TV, "field 'feedback_TV'", TextView.class);
    target.rating_TV = Utils.findRequiredViewAsType(source, R.id.rating_TV, "field 'rating_TV'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackRVAdapter.MyViewHolder target = this.target;
    // Throws on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_TV = null;
    target.feedback_TV = null;
    target.rating_TV = null;
  }
}
