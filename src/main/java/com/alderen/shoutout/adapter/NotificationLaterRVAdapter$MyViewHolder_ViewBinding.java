/*
 * Finds the title and message text views of a row by id and stores them in the holder, then nulls
 * them on unbind. A second unbind throws.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class NotificationLaterRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NotificationLaterRVAdapter.MyViewHolder target;

  public NotificationLaterRVAdapter$MyViewHolder_ViewBinding(
      NotificationLaterRVAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Required lookups: a missing view fails here rather than later during binding.
    target.title_TV = Utils.findRequiredViewAsType(source, R.id.title_TV, "field 'title_TV'", TextView.class);
    target.message_TV = Utils.findRequiredViewAsType(source, R.id.message_TV, "field 'message_TV'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationLaterRVAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_TV = null;
    target.message_TV = null;
  }
}
