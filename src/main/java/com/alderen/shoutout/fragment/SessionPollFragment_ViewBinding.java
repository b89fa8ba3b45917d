/*
 * Generated ButterKnife binding for SessionPollFragment: the ButterKnife.bind call in onCreateView
 * creates it, it fills poll_RV from the inflated view, and it nulls that field on unbind.
 */
package com.alderen.shoutout.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class SessionPollFragment_ViewBinding implements Unbinder {
  private SessionPollFragment target;

  @UiThread
  public SessionPollFragment_ViewBinding(SessionPollFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no poll_RV or that view is not a RecyclerView.
    target.poll_RV = Utils.findRequiredViewAsType(source, R.id.poll_RV, "field 'poll_RV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SessionPollFragment target = this.target;
    // The first unbind clears target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poll_RV = null;
  }
}
