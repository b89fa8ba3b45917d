/*
 * Generated ButterKnife binding for SessionQnaFragment: the ButterKnife.bind call in onCreateView
 * creates it, it fills questions_RV and error_TV from the inflated view, and it nulls both fields
 * on unbind.
 */
package com.alderen.shoutout.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class SessionQnaFragment_ViewBinding implements Unbinder {
  private SessionQnaFragment target;

  @UiThread
  public SessionQnaFragment_ViewBinding(SessionQnaFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or its view has a
    // different type.
    target.questions_RV = Utils.findRequiredViewAsType(source, R.id.questions_RV, "field 'questions_RV'", RecyclerView.class);
    target.error_TV = Utils.findRequiredViewAsType(source, R.id.error_TV, "field 'error_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SessionQnaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw rather than run again.
    this.target = null;

    target.questions_RV = null;
    target.error_TV = null;
  }
}
