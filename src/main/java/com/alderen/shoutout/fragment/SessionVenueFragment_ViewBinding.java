/*
 * Binds the fragment's navigate_IB image button from the inflated view and clears it on unbind.
 * Unbind works only once: the target reference is nulled, so a second call throws.
 */
package com.alderen.shoutout.fragment;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class SessionVenueFragment_ViewBinding implements Unbinder {
  private SessionVenueFragment target;

  public SessionVenueFragment_ViewBinding(SessionVenueFragment target, View source) {
    this.target = target;

    // If no view has this id, or the view is not an ImageButton, the lookup fails and names the
    // field in its error.
    target.navigate_IB = Utils.findRequiredViewAsType(source, R.id.navigate_IB, "field 'navigate_IB'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SessionVenueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigate_IB = null;
  }
}
