/*
 * Shows the current event's contact entries as a divided vertical list, or a short snackbar when
 * the event has none. onCreate runs initThings first, which picks the "Contact Us" menu item, so
 * the toolbar title can come from that item's alias name.
 */
package com.alderen.shoutout.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.ContactUsAdapter;
import com.alderen.shoutout.model.ContactUs;
import com.alderen.shoutout.util.RVSpacingUtil;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class ContactUsActivity extends DaddyActivity {

    private RecyclerView recyclerView;
    private ContactUsAdapter adapter;
    private List<ContactUs> contactUsList;

    @Override
    public void initThings() {

        super.initThings();

        // find currentMenuItem
        currentMenuItem = currentEvent.getMenuItemByRealName("Contact Us");

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        initThings();
        // Must come after initThings, because it reads currentMenuItem, which initThings sets.
        setToolbar(currentMenuItem.getAliasName(), false, null);



        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // The list may be null as well as empty; the check below treats both cases the same way.
        contactUsList = currentEvent.getContactUsList();

        // When contacts exist
        if(contactUsList != null && contactUsList.size() > 0) {

            Log.i("ShoutOutBag", className + "Contacts found" + contactUsList.size());

            // The adapter, layout manager, animator and divider are set only in this branch, so
            // with no contacts the RecyclerView is left with no adapter at all.
            adapter = new ContactUsAdapter(this, contactUsList);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);

            // This adds Dividers in RecyclerView
            recyclerView.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(this));

        }
        else{
            // When contact information does not exist do this


            Snackbar sb = Snackbar.make(findViewById(android.R.id.content), "No contact information found", Snackbar.LENGTH_SHORT);
            // Both a null list and an empty list end up here.
            sb.show();

        }



    }

}
