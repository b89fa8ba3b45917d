/*
 * Connects a session row's view holder to its layout. The constructor looks up each child view by
 * id in the row view and stores it in the matching holder field. unbind clears those fields, and
 * it may run only once per binding, since it releases the target it was given.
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

public class SessionRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SessionRVAdapter.MyViewHolder target;

  /**
   * Every lookup is required, so a missing id or a view of another type makes it throw; the row
   * layout must contain all twelve views with exactly these types.
   */
  public SessionRVAdapter$MyViewHolder_ViewBinding(SessionRVAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.time_TV = Utils.findRequiredViewAsType(source, R.id.time_TV, "field 'time_TV'", TextView.class);
    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.arrow_IV = Utils.findRequiredViewAsType(source, R.id.arrow_IV, "field 'arrow_IV'", ImageView.class);
    target.arrow2_IV = Utils.findRequiredViewAsType(source, R.id.arrow2_IV, "field 'arrow2_IV'", ImageView.class);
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
    SessionRVAdapter.MyViewHolder target = this.target;
    // A second call finds the target already null and throws, so the holder is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views after unbinding.
    target.time_TV = null;
    target.name_TV = null;
    target.arrow_IV = null;
    target.arrow2_IV = null;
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
