/*
 * Butter Knife binding for PollParentRVAdapter.MyViewHolder: the constructor looks up the title,
 * session name, question count and menu icon views in the row and stores them in the holder's
 * fields, and unbind sets those fields back to null. Each binding can be unbound only once;
 * another call throws.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class PollParentRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PollParentRVAdapter.MyViewHolder target;

  @UiThread
  public PollParentRVAdapter$MyViewHolder_ViewBinding(PollParentRVAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view isn't a TextView, naming the
    // field in the message.
    target.title_TV = Utils.findRequiredViewAsType(source, R.id.title_TV, "field 'title_TV'", TextView.class);
    target.sessionName_TV = Utils.findRequiredViewAsType(source, R.id.sessionName_TV, "field 'sessionName_TV'", TextView.class);
    target.questionCount_TV = Utils.findRequiredViewAsType(source, R.id.questionCount_TV, "field 'questionCount_TV'", TextView.class);
    target.optionMenuIcon_TV = Utils.findRequiredViewAsType(source, R.id.optionMenuIcon_TV, "field 'optionMenuIcon_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollParentRVAdapter.MyViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind fails here with no further
    // effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_TV = null;
    target.sessionName_TV = null;
    target.questionCount_TV = null;
    target.optionMenuIcon_TV = null;
  }
}
