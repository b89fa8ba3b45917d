/*
 * Connects SessionHighlightsFragment to its layout: the constructor finds description_LL and
 * stores it on the fragment. unbind clears the stored target and the field, so the fragment no
 * longer holds the view.
 */
package com.alderen.shoutout.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class SessionHighlightsFragment_ViewBinding implements Unbinder {
  private SessionHighlightsFragment target;

  public SessionHighlightsFragment_ViewBinding(SessionHighlightsFragment target, View source) {
    this.target = target;

    target.description_LL = Utils.findRequiredViewAsType(source, R.id.description_LL, "field 'description_LL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SessionHighlightsFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description_LL = null;
  }
}
