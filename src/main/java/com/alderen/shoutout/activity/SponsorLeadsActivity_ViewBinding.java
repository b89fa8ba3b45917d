/*
 * Connects SponsorLeadsActivity's RecyclerView field to the view with the matching id, and clears
 * that field again on unbind.
 */
package com.alderen.shoutout.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alderen.shoutout.R;

public class SponsorLeadsActivity_ViewBinding implements Unbinder {
  private SponsorLeadsActivity target;

  public SponsorLeadsActivity_ViewBinding(SponsorLeadsActivity target) {
    // Starting from the decor view lets the lookup search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SponsorLeadsActivity_ViewBinding(SponsorLeadsActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView, and the quoted field name
    // appears in that error.
    target.sponsorLeads_RV = Utils.findRequiredViewAsType(source, R.id.sponsorLeads_RV, "field 'sponsorLeads_RV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SponsorLeadsActivity target = this.target;
    // Clearing target first makes any second unbind fail loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sponsorLeads_RV = null;
  }
}
