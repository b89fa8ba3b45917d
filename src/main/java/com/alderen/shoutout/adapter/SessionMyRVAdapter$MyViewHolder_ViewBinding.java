/*
 * Connects a SessionMyRVAdapter.MyViewHolder to the views of one inflated row, and later
 * disconnects it. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary name plus the _ViewBinding suffix. The constructor then fills every annotated field, and
 * unbind clears them exactly once.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class SessionMyRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. It is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private SessionMyRVAdapter.MyViewHolder target;

  public SessionMyRVAdapter$MyViewHolder_ViewBinding(SessionMyRVAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and throws if the view is absent or is not of the
    // given class. The quoted field name only feeds that error message. A layout missing any of
    // these twelve ids therefore fails when the holder is created, not when the view is first
    // used.
    target.time_TV = Utils.findRequiredViewAsType(source, R.id.time_TV, "field 'time_TV'", TextView.class);
    target.favorite_TV = Utils.findRequiredViewAsType(source, R.id.favorite_TV, "field 'favorite_TV'", TextView.class);
    target.conflict_TV = Utils.findRequiredViewAsType(source, R.id.conflict_TV, "field 'conflict_TV'", TextView.class);
    target.ongoing_TV = Utils.findRequiredViewAsType(source, R.id.ongoing_TV, "field 'ongoing_TV'", TextView.class);
    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.arrow_IV = Utils.findRequiredViewAsType(source, R.id.arrow_IV, "field 'arrow_IV'", ImageView.class);
    target.favourite_IV = Utils.findRequiredViewAsType(source, R.id.favourite_IV, "field 'favourite_IV'", ImageView.class);
    target.venue_IV = Utils.findRequiredViewAsType(source, R.id.venue_IV, "field 'venue_IV'", ImageView.class);
    target.venue_TV = Utils.findRequiredViewAsType(source, R.id.venue_TV, "field 'venue_TV'", TextView.class);
    target.venue_LL = Utils.findRequiredViewAsType(source, R.id.venue_LL, "field 'venue_LL'", LinearLayout.class);
    target.topics_TV = Utils.findRequiredViewAsType(source, R.id.topics_TV, "field 'topics_TV'", TextView.class);
    target.role_TV = Utils.findRequiredViewAsType(source, R.id.role_TV, "field 'role_TV'", TextView.class);
  }

  @Override
  public void unbind() {
    SessionMyRVAdapter.MyViewHolder target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this instance can never unbind twice.
    this.target = null;

    target.time_TV = null;
    target.favorite_TV = null;
    target.conflict_TV = null;
    target.ongoing_TV = null;
    target.name_TV = null;
    target.arrow_IV = null;
    target.favourite_IV = null;
    target.venue_IV = null;
    target.venue_TV = null;
    target.venue_LL = null;
    target.topics_TV = null;
    target.role_TV = null;
  }
}
