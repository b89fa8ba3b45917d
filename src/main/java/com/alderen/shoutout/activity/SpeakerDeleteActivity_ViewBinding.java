/*
 * Looks up the speaker-count TextView and the RecyclerView by id in the activity's view and
 * assigns them to its fields, failing if either is absent, and nulls them again on unbind.
 */
package com.alderen.shoutout.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class SpeakerDeleteActivity_ViewBinding implements Unbinder {
  private SpeakerDeleteActivity target;

  public SpeakerDeleteActivity_ViewBinding(SpeakerDeleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpeakerDeleteActivity_ViewBinding(SpeakerDeleteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the string names the
    // field in that error.
    target.speakerCount_TV = Utils.findRequiredViewAsType(source, R.id.speakerCount_TV, "field 'speakerCount_TV'", TextView.class);
    target.listing_RV = Utils.findRequiredViewAsType(source, R.id.listing_RV, "field 'listing_RV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpeakerDeleteActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speakerCount_TV = null;
    target.listing_RV = null;
  }
}
