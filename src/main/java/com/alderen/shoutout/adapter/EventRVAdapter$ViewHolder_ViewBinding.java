/*
 * Binds the six views of an event row into EventRVAdapter.ViewHolder by id, and clears them on
 * unbind(). The five TextViews and one ImageView are each found with a required typed lookup that
 * throws when the id is missing or the type differs. unbind() nulls target before clearing, so
 * only the first call succeeds.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class EventRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; null after unbind().
   */
  private EventRVAdapter.ViewHolder target;

  @UiThread
  public EventRVAdapter$ViewHolder_ViewBinding(EventRVAdapter.ViewHolder target, View source) {
    this.target = target;

    // Day, month and date/time fields receive separate pieces of one formatted start time, split
    // by the adapter.
    target.day_TV = Utils.findRequiredViewAsType(source, R.id.day_TV, "field 'day_TV'", TextView.class);
    target.month_TV = Utils.findRequiredViewAsType(source, R.id.month_TV, "field 'month_TV'", TextView.class);
    target.alias_TV = Utils.findRequiredViewAsType(source, R.id.alias_TV, "field 'alias_TV'", TextView.class);
    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.date_TV = Utils.findRequiredViewAsType(source, R.id.date_TV, "field 'date_TV'", TextView.class);
    target.optionIcon_IV = Utils.findRequiredViewAsType(source, R.id.optionIcon_IV, "field 'optionIcon_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventRVAdapter.ViewHolder target = this.target;
    // Guards against a second unbind(); target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day_TV = null;
    target.month_TV = null;
    target.alias_TV = null;
    target.name_TV = null;
    target.date_TV = null;
    target.optionIcon_IV = null;
  }
}
