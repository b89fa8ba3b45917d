/*
 * Wires a SessionTypeAdapter row holder to its views: ButterKnife.bind in the holder's constructor
 * creates this object, which fills the checkbox and label fields, and unbind later clears them.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class SessionTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SessionTypeAdapter.MyViewHolder target;

  @UiThread
  public SessionTypeAdapter$MyViewHolder_ViewBinding(SessionTypeAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row view or has another type; the
    // quoted text names the field in that error.
    target.type_CB = Utils.findRequiredViewAsType(source, R.id.type_CB, "field 'type_CB'", CheckBox.class);
    target.type_TV = Utils.findRequiredViewAsType(source, R.id.type_TV, "field 'type_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SessionTypeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type_CB = null;
    target.type_TV = null;
  }
}
