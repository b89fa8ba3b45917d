/*
 * Connects SessionContentFragment to its layout: the constructor looks up the content list and the
 * error text view and stores both on the fragment. unbind drops both references and marks the
 * binding as used up.
 */
package com.alderen.shoutout.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class SessionContentFragment_ViewBinding implements Unbinder {
  private SessionContentFragment target;

  public SessionContentFragment_ViewBinding(SessionContentFragment target, View source) {
    this.target = target;

    target.content_RV = Utils.findRequiredViewAsType(source, R.id.content_RV, "field 'content_RV'", RecyclerView.class);
    target.error_TV = Utils.findRequiredViewAsType(source, R.id.error_TV, "field 'error_TV'", TextView.class);
  }

  @Override
  public void unbind() {
    SessionContentFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_RV = null;
    target.error_TV = null;
  }
}
