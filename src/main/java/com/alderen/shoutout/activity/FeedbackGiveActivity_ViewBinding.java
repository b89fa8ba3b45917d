/*
 * Connects FeedbackGiveActivity's seven annotated view fields to views under a root view and nulls
 * them on unbind. unbind clears the stored target before the fields, so a second call finds null
 * and throws.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class FeedbackGiveActivity_ViewBinding implements Unbinder {
  private FeedbackGiveActivity target;

  @UiThread
  public FeedbackGiveActivity_ViewBinding(FeedbackGiveActivity target) {
    // This form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackGiveActivity_ViewBinding(FeedbackGiveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class; the quoted
    // string names the field in that error.
    target.title_TV = Utils.findRequiredViewAsType(source, R.id.title_TV, "field 'title_TV'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.rating_TV = Utils.findRequiredViewAsType(source, R.id.rating_TV, "field 'rating_TV'", TextView.class);
    target.feedback_ET = Utils.findRequiredViewAsType(source, R.id.feedback_ET, "field 'feedback_ET'", EditText.class);
    target.edit_IB = Utils.findRequiredViewAsType(source, R.id.edit_IB, "field 'edit_IB'", ImageButton.class);
    target.editLabel_TV = Utils.findRequiredViewAsType(source, R.id.editLabel_TV, "field 'editLabel_TV'", TextView.class);
    target.anonymous_CB = Utils.findRequiredViewAsType(source, R.id.anonymous_CB, "field 'anonymous_CB'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackGiveActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them fails.
    target.title_TV = null;
    target.ratingBar = null;
    target.rating_TV = null;
    target.feedback_ET = null;
    target.edit_IB = null;
    target.editLabel_TV = null;
    target.anonymous_CB = null;
  }
}
