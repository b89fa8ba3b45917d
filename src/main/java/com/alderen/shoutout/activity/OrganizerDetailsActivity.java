/*
 * Shows one organizer, looked up in the current event by the "organizerId" string extra that
 * OrganizerListingActivity puts in the intent. onCreate must call initThings before setToolbar
 * because the toolbar title comes from the organizer that initThings resolves.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Organizer;

public class OrganizerDetailsActivity extends DaddyActivity {

  // General
  Intent nextIntent;
  Intent previousIntent;
  Organizer selectedOrganizer;

  @Override
  public void initThings() {
    super.initThings();
    previousIntent = getIntent();
    // Uses currentEvent, which super.initThings is called first to prepare.
    selectedOrganizer =
        currentEvent.getOrganizerById(previousIntent.getStringExtra("organizerId"));
  }

  @Override
  public void initView() {
    super.initView();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_organizer_details);
    ButterKnife.bind(this);

    initThings();
    // Must follow initThings; before it selectedOrganizer is still null.
    setToolbar(selectedOrganizer.getName(), false, null);
    findThings();
    initView();
  }

  private void findThings() {}
}
