/*
 * Binds five views of a PollListingActivity to its fields by id, searching either the window's
 * decor view or a given root. Each lookup is required and typed, so a missing or mistyped view
 * throws. unbind nulls those fields and the held target, and a second call throws.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PollListingActivity_ViewBinding implements Unbinder {
  private PollListingActivity target;

  public PollListingActivity_ViewBinding(PollListingActivity target) {
    // Searching from the decor view covers every view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PollListingActivity_ViewBinding(PollListingActivity target, View source) {
    this.target = target;

    target.eventPollLabel_TV = Utils.findRequiredViewAsType(source, R.id.eventPollLabel_TV, "field 'eventPollLabel_TV'", TextView.class);
    target.sessionPollLabel_TV = Utils.findRequiredViewAsType(source, R.id.sessionPollLabel_TV, "field 'sessionPollLabel_TV'", TextView.class);
    target.eventPoll_RV = Utils.findRequiredViewAsType(source, R.id.eventPoll_RV, "field 'eventPoll_RV'", RecyclerView.class);
    target.sessionPoll_RV = Utils.findRequiredViewAsType(source, R.id.sessionPoll_RV, "field 'sessionPoll_RV'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    PollListingActivity target = this.target;
    // Because target is nulled just below, a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventPollLabel_TV = null;
    target.sessionPollLabel_TV = null;
    target.eventPoll_RV = null;
    target.sessionPoll_RV = null;
    target.fab = null;
  }
}
