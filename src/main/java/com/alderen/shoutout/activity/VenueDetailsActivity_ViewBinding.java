/*
 * Connects all thirteen view fields of VenueDetailsActivity to the views with matching ids, and
 * clears every one of them on unbind.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class VenueDetailsActivity_ViewBinding implements Unbinder {
  private VenueDetailsActivity target;

  public VenueDetailsActivity_ViewBinding(VenueDetailsActivity target) {
    // Uses the decor view so the search covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or wrong view class throws at once and names the field,
   * so layout and fields must stay in step.
   */
  public VenueDetailsActivity_ViewBinding(VenueDetailsActivity target, View source) {
    this.target = target;

    // Each field's declared type here must match the class of the view in the layout.
    target.date_TV = Utils.findRequiredViewAsType(source, R.id.date_TV, "field 'date_TV'", TextView.class);
    target.dateDescription_TV = Utils.findRequiredViewAsType(source, R.id.dateDescription_TV, "field 'dateDescription_TV'", TextView.class);
    target.viewTiming_TV = Utils.findRequiredViewAsType(source, R.id.viewTiming_TV, "field 'viewTiming_TV'", TextView.class);
    target.timingsDetails_LL = Utils.findRequiredViewAsType(source, R.id.timingsDetails_LL, "field 'timingsDetails_LL'", LinearLayout.class);
    target.timings_TV = Utils.findRequiredViewAsType(source, R.id.timings_TV, "field 'timings_TV'", TextView.class);
    target.calendar_IB = Utils.findRequiredViewAsType(source, R.id.calendar_IB, "field 'calendar_IB'", ImageButton.class);
    target.venue_LL = Utils.findRequiredViewAsType(source, R.id.venue_LL, "field 'venue_LL'", LinearLayout.class);
    target.locationShort_TV = Utils.findRequiredViewAsType(source, R.id.locationShort_TV, "field 'locationShort_TV'", TextView.class);
    target.locationAddress_TV = Utils.findRequiredViewAsType(source, R.id.locationAddress_TV, "field 'locationAddress_TV'", TextView.class);
    target.navigate_IB = Utils.findRequiredViewAsType(source, R.id.navigate_IB, "field 'navigate_IB'", ImageButton.class);
    target.hallMap_LL = Utils.findRequiredViewAsType(source, R.id.hallMap_LL, "field 'hallMap_LL'", LinearLayout.class);
    target.conferenceMap_TV = Utils.findRequiredViewAsType(source, R.id.conferenceMap_TV, "field 'conferenceMap_TV'", TextView.class);
    target.venueNotes_TV = Utils.findRequiredViewAsType(source, R.id.venueNotes_TV, "field 'venueNotes_TV'", TextView.class);
  }

  @Override
  public void unbind() {
    VenueDetailsActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be freed while the activity object lives on.
    target.date_TV = null;
    target.dateDescription_TV = null;
    target.viewTiming_TV = null;
    target.timingsDetails_LL = null;
    target.timings_TV = null;
    target.calendar_IB = null;
    target.venue_LL = null;
    target.locationShort_TV = null;
    target.locationAddress_TV = null;
    target.navigate_IB = null;
    target.hallMap_LL = null;
    target.conferenceMap_TV = null;
    target.venueNotes_TV = null;
  }
}
