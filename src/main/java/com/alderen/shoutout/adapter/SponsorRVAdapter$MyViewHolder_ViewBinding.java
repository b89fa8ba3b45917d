/*
 * Fills the four view fields of a SponsorRVAdapter.MyViewHolder by finding their ids in the row
 * view, and clears them again on unbind. The stored target is the only state: the constructor sets
 * it and unbind sets it back to null.
 */
package com.alderen.shoutout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class SponsorRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SponsorRVAdapter.MyViewHolder target;

  public SponsorRVAdapter$MyViewHolder_ViewBinding(SponsorRVAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.subtext_TV = Utils.findRequiredViewAsType(source, R.id.subtext_TV, "field 'subtext_TV'", TextView.class);
    target.sponsor_IV = Utils.findRequiredViewAsType(source, R.id.sponsor_IV, "field 'sponsor_IV'", ImageView.class);
    target.arrow_IV = Utils.findRequiredViewAsType(source, R.id.arrow_IV, "field 'arrow_IV'", ImageView.class);
  }

  @Override
  public void unbind() {
    SponsorRVAdapter.MyViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_TV = null;
    target.subtext_TV = null;
    target.sponsor_IV = null;
    target.arrow_IV = null;
  }
}
