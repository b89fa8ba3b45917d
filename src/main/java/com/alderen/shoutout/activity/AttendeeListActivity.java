/*
 * Shows the current event's attendee list in a RecyclerView sorted by display name, or an error
 * message when the list is empty. It reuses the activity_sponsor_elv layout and fills its ViewStub
 * with the recycler_view layout before findThings looks up listing_RV, because that view exists
 * only after the stub is inflated.
 */
package com.alderen.shoutout.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.AttendeeRVAdapter;
import com.alderen.shoutout.model.Attendee;
import com.alderen.shoutout.util.RVSpacingUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AttendeeListActivity extends DaddyActivity {
    RecyclerView listing_RV;
    TextView errorMsg_TV;
    String className = "AttendeeListActivity      ";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsor_elv);
        ViewStub stub = findViewById(R.id.layout_stub);
        stub.setLayoutResource(R.layout.recycler_view);
        stub.inflate();

        initThings();
        setToolbar(currentMenuItem.getAliasName(), false, null);
        findThings();

        // initView runs only when there is at least one attendee; otherwise the error text is
        // shown and no adapter is set.
        if (currentEvent.getAttendeeList().size() > 0) {
            initView();
        } else {
            errorMsg_TV.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initThings() {
        super.initThings();
        currentMenuItem = myApp.findMenuItemByRealName("attendees");
    }

    @Override
    public void initView() {
        super.initView();

        Log.i("ShoutOutBag", className + "initView()");

        List<Attendee> attendeeList = currentEvent.getAttendeeList();

        // Sorts the list returned by getAttendeeList in place. Each side uses its name, or its
        // email when the name is null, compared case-sensitively, so "Zoe" sorts before "adam".
        Collections.sort(attendeeList, new Comparator<Attendee>() {
            public int compare(Attendee obj1, Attendee obj2) {
                // Compare using Name or Email (if name not there) field
                return (obj1.getName() == null ? obj1.getEmail() : obj1.getName())
                        .compareTo(obj2.getName() == null ? obj2.getEmail() : obj2.getName());
            }
        });

        AttendeeRVAdapter dataAdapter = new AttendeeRVAdapter(this, attendeeList);
        listing_RV.setLayoutManager(new LinearLayoutManager(this));
        listing_RV.setItemAnimator(new DefaultItemAnimator());
        listing_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(this));

        listing_RV.setAdapter(dataAdapter);
    }

    private void findThings() {
        listing_RV = findViewById(R.id.listing_RV);
        errorMsg_TV = findViewById(R.id.errorMsg_TV);
    }
}
