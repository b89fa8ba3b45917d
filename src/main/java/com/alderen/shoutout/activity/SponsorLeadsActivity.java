/*
 * Shows the leads collected for one sponsor of the current event as a vertical list. onCreate
 * binds the views, then initThings reads the sponsor id from the launching intent, and that id
 * keys the event's sponsor-leads map. The toolbar title comes from the "Sponsors" menu item, so
 * this screen shares that item's alias.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.SponsorLeadsRVAdapter;
import com.alderen.shoutout.model.SponsorLead;
import com.alderen.shoutout.util.RVSpacingUtil;

import java.util.List;

public class SponsorLeadsActivity extends DaddyActivity {

    @BindView(R.id.sponsorLeads_RV)
    RecyclerView sponsorLeads_RV;

    String sponsorId;
    Intent previosIntent;


    @Override
    public void initThings() {
        super.initThings();
        currentMenuItem = myApp.findMenuItemByRealName("Sponsors");
        previosIntent = getIntent();

        // Null when the caller passed no "sponsorId" extra; the map lookup in onCreate then finds
        // no list.
        sponsorId = previosIntent.getStringExtra("sponsorId");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsor_leads);
        ButterKnife.bind(this);

        // Must run before setToolbar because it assigns currentMenuItem, whose alias becomes the
        // title.
        initThings();
        setToolbar(currentMenuItem.getAliasName(), false, null);

        List<SponsorLead> sponsorLeads = currentEvent.getSponsorLeads().get(sponsorId);

        // A missing or empty lead list leaves the RecyclerView with no layout manager or adapter,
        // so nothing is drawn.
        if (sponsorLeads != null && sponsorLeads.size() > 0) {
            SponsorLeadsRVAdapter sponsorLeadsRVAdapter = new SponsorLeadsRVAdapter(this, sponsorLeads);
            sponsorLeads_RV.setLayoutManager(new LinearLayoutManager(this));
            sponsorLeads_RV.setItemAnimator(new DefaultItemAnimator());
            sponsorLeads_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(this));
            sponsorLeads_RV.setAdapter(sponsorLeadsRVAdapter);
        }
    }
}
