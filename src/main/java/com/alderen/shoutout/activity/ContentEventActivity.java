/*
 * Lists the current event's content that is not tied to a session, in a RecyclerView and card held
 * by QCPDaddyActivity. It refreshes that list whenever a local "contentDataReceiver" broadcast
 * arrives while the screen is resumed. initThings builds the filtered list once. initView then
 * either wires the adapter or hides the card. A floating button opens ContentNewActivity to add
 * more.
 */
package com.alderen.shoutout.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.ContentRVAdapter;
import com.alderen.shoutout.model.Content;
import com.alderen.shoutout.util.RVSpacingUtil;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class ContentEventActivity extends QCPDaddyActivity {

    // Content LIST
    List<Content> eventContentList;
    ContentRVAdapter contentRVAdapter;


    @Override
    public void initThings() {
        super.initThings();

        currentMenuItem = myApp.findMenuItemByRealName("Content");

        eventContentList = new ArrayList<>();
        // A session id of three or more characters marks content as belonging to a session and
        // drops it. A null id, or one of zero to two characters such as "ab", keeps the item on
        // this page.
        for (Content c: currentEvent.getContentList()) {
            // filtering out sessions Content
            if(c.getSessionId() != null && c.getSessionId().length() >= 3){
                // skip, this is session content, not to be viewed on this page
                continue;
            }

            eventContentList.add(c);
        }

    }


    /**
     * The first call wires the layout manager, animator, divider and adapter; later calls only
     * redraw. The null check also stops the divider decoration from being added a second time.
     */
    public void initOrNotifyAdapter() {

        // ADAPTER to handle LIVE Notification on Content
        if (contentRVAdapter == null) {
            contentRVAdapter = new ContentRVAdapter(ContentEventActivity.this, eventContentList);
            eventQCP_RV.setLayoutManager(new LinearLayoutManager(ContentEventActivity.this));
            eventQCP_RV.setItemAnimator(new DefaultItemAnimator());
            // This adds Dividers in RecyclerView
            eventQCP_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(ContentEventActivity.this, R.drawable.divider));
            eventQCP_RV.setAdapter(contentRVAdapter);
        } else {
            contentRVAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void initView() {
        super.initView();

        if (eventContentList.size() > 0) {
            // When event content is found

            Log.i("ShoutOutBag", className + "Event Content found " + eventContentList.size());

            eventQCPTitle_TV.setText(currentMenuItem.getAliasName() + " for Event");

            // Initializing Content Adapter for LIVE UPDATES
            initOrNotifyAdapter();

        } else {
            // When event content is NOT found

            Log.i("ShoutOutBag", className + "Event Content NOT found " + eventContentList.size());

            // With no event content, the whole card is hidden rather than shown as an empty list.
            eventQCP_CV.setVisibility(View.GONE);
        }


        // The snackbar shows only when this list and the parent's listDataHeader are both empty. A
        // null listDataHeader counts as empty.
        if ((listDataHeader == null || listDataHeader.size() <= 0) && eventContentList.size() < 1) {
            Snackbar sb = Snackbar.make(findViewById(android.R.id.content), "No content has been added yet.", Snackbar.LENGTH_SHORT);
            sb.show();
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_event);
        ButterKnife.bind(this);

        initThings();
        initView();

        // Placed after initThings, because the title reads currentMenuItem, which initThings sets.
        setToolbar(currentMenuItem.getAliasName(), false, null);

        findViewById(R.id.fab).setOnClickListener(view -> startActivity(new Intent(this, ContentNewActivity.class)));

    }



    // Live CONTENT changes/update
    private BroadcastReceiver contentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("ShoutOutBag", className + "contentReceiver  : ");

            // if content is NEW/UPDATED/DELETED , this function is necessary
            if (contentRVAdapter != null) {
                contentRVAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected  void onResume() {
        super.onResume();
        // Register contentReceiver to receive messages only when Activity is running
        LocalBroadcastManager.getInstance(this).registerReceiver(contentReceiver, new IntentFilter("contentDataReceiver"));
    }

    @Override
    protected  void onPause(){
        super.onPause();
        // Pairs with the registration in onResume, so broadcasts are handled only while the screen
        // is in front.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(contentReceiver);
    }
}
