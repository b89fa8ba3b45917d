/*
 * Connects a SessionParentRVAdapter.MyViewHolder to the views of one inflated row, including the
 * tags ChipGroup, and later disconnects it. ButterKnife.bind in the holder's constructor finds
 * this class by the holder's binary name plus the _ViewBinding suffix. The constructor fills every
 * annotated field, and unbind nulls them once.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;
import com.google.android.material.chip.ChipGroup;

public class SessionParentRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. It is null afterwards, which marks the bindings as
   * cleared.
   */
  private SessionParentRVAdapter.MyViewHolder target;

  public SessionParentRVAdapter$MyViewHolder_ViewBinding(SessionParentRVAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and throws if the view is missing or has another
    // class. The quoted name appears only in that error. A layout lacking any of these eleven ids
    // fails while the holder is built.
    target.time_TV = Utils.findRequiredViewAsType(source, R.id.time_TV, "field 'time_TV'", TextView.class);
    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.arrow_IV = Utils.findRequiredViewAsType(source, R.id.arrow_IV, "field 'arrow_IV'", ImageView.class);
    target.ongoing_TV = Utils.findRequiredViewAsType(source, R.id.ongoing_TV, "field 'ongoing_TV'", TextView.class);
    target.favourite_IV = Utils.findRequiredViewAsType(source, R.id.favourite_IV, "field 'favourite_IV'", ImageView.class);
    target.venue_IV = Utils.findRequiredViewAsType(source, R.id.venue_IV, "field 'venue_IV'", ImageView.class);
    target.venue_TV = Utils.findRequiredViewAsType(source, R.id.venue_TV, "field 'venue_TV'", TextView.class);
    target.venue_LL = Utils.findRequiredViewAsType(source, R.id.venue_LL, "field 'venue_LL'", LinearLayout.class);
    target.topics_TV = Utils.findRequiredViewAsType(source, R.id.topics_TV, "field 'topics_TV'", TextView.class);
    target.role_TV = Utils.findRequiredViewAsType(source, R.id.role_TV, "field 'role_TV'", TextView.class);
    target.tags_CG = Utils.findRequiredViewAsType(source, R.id.tags_CG, "field 'tags_CG'", ChipGroup.class);
  }

  @Override
  public void unbind() {
    SessionParentRVAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind hits the check above.
    this.target = null;

    target.time_TV = null;
    target.name_TV = null;
    target.arrow_IV = null;
    target.ongoing_TV = null;
    target.favourite_IV = null;
    target.venue_IV = null;
    target.venue_TV = null;
    target.venue_LL = null;
    target.topics_TV = null;
    target.role_TV = null;
    target.tags_CG = null;
  }
}
