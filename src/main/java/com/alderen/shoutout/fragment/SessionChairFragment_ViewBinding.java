/*
 * Connects SessionChairFragment to its layout: the constructor finds the speakers_RV view in the
 * inflated layout and stores it on the fragment, and unbind clears it again.
 */
package com.alderen.shoutout.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class SessionChairFragment_ViewBinding implements Unbinder {
  private SessionChairFragment target;

  public SessionChairFragment_ViewBinding(SessionChairFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout has no speakers_RV RecyclerView.
    target.speakers_RV = Utils.findRequiredViewAsType(source, R.id.speakers_RV, "field 'speakers_RV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SessionChairFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speakers_RV = null;
  }
}
