/*
 * Generated ButterKnife binding for SessionPanelistFragment: the ButterKnife.bind call in
 * onCreateView creates it, it fills speakers_RV from the inflated view, and it nulls that field
 * again on unbind.
 */
package com.alderen.shoutout.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class SessionPanelistFragment_ViewBinding implements Unbinder {
  private SessionPanelistFragment target;

  @UiThread
  public SessionPanelistFragment_ViewBinding(SessionPanelistFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no speakers_RV or that view is not a RecyclerView.
    target.speakers_RV = Utils.findRequiredViewAsType(source, R.id.speakers_RV, "field 'speakers_RV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SessionPanelistFragment target = this.target;
    // The first unbind clears target, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speakers_RV = null;
  }
}
