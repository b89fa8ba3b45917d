/*
 * Binds three text views of a session row into EventQCPDayRVAdapter.MyViewHolder by id, and clears
 * them on unbind(). A missing view or wrong type makes the lookup throw. Nulling target first
 * makes a repeated unbind() throw.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class EventQCPDayRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EventQCPDayRVAdapter.MyViewHolder target;

  @UiThread
  public EventQCPDayRVAdapter$MyViewHolder_ViewBinding(EventQCPDayRVAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup stores the found view directly into the holder's package-visible field.
    target.title_TV = Utils.findRequiredViewAsType(source, R.id.title_TV, "field 'title_TV'", TextView.class);
    target.subTitle_TV = Utils.findRequiredViewAsType(source, R.id.subTitle_TV, "field 'subTitle_TV'", TextView.class);
    target.subSubTitle_TV = Utils.findRequiredViewAsType(source, R.id.subSubTitle_TV, "field 'subSubTitle_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventQCPDayRVAdapter.MyViewHolder target = this.target;
    // A second unbind() fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_TV = null;
    target.subTitle_TV = null;
    target.subSubTitle_TV = null;
  }
}
