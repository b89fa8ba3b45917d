/*
 * Lists the current event's attendees in an expandable list, grouped either by first letter or by
 * attendance status, and fetches their profiles in the background so a tap can open details.
 * onChangeFilter runs the pipeline: prepareContentsForELV fills listDataHeader and listDataChild
 * from the attendees map keys, sortAllListsWithinELV orders them, and inflateActualELV binds a new
 * adapter and expands every group. Profile lookups go through ProfileDAO with at most ten
 * outstanding at once. Replies arrive as local broadcasts and are stored in myApp's profile cache,
 * and when the outstanding count reaches zero the next batch is requested. A refresh reloads the
 * attendee list through AttendeeDAO and redraws when the matching broadcast arrives.
 */
package com.alderen.shoutout.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alderen.shoutout.R;
import com.alderen.shoutout.adapter.AttendeeExpandableAdapter;
import com.alderen.shoutout.dao.AttendeeDAO;
import com.alderen.shoutout.dao.ProfileDAO;
import com.alderen.shoutout.model.Profile;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class AttendeeELVActivity extends DaddyActivity {
    /**
     * Maps group title to attendee key paths. listDataHeader gives the group order, and both the
     * adapter and the child click handler index groups by position in it.
     */
    LinkedHashMap<String, List<String>> listDataChild;
    List<String> listDataHeader;
    ProfileDAO profileDAO;

    AttendeeDAO attendeeDAO;

    Spinner sortAttendees_S;
    ExpandableListView attendee_ELV;
    AttendeeExpandableAdapter attendeeExpandableAdapter;
    TextView errorMsg_TV;

    String className = "AttendeeELVActivity      ";
    /**
     * Stays zero until the spinner's first selection callback has been swallowed in initListeners.
     */
    int shitOnSpinner = 0;

    private static final String TYPE_STARRED = "Starred First";
    private static final String TYPE_ATTENDING = "Attending First";
    private static final String TYPE_ALPHABETICAL = "A2Z";

    /**
     * Number of profile requests sent and not yet answered. It is static, so every instance of
     * this activity shares it; onPause resets it to zero.
     */
    private static int COUNT_NO_OF_PROFILES = 0;

    /**
     * Fires after onRefresh's reload. It dismisses the progress dialog, then redraws with
     * alphabetical grouping even if the spinner shows Attending. If the refreshed map is empty, it
     * shows the error text and clears the adapter instead.
     */
    private BroadcastReceiver attendeesListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("ShoutOutBag", className + "attendeesListReceiver      Refresh complete (1 or 0)");
            progressDialog.dismiss();

            if (myApp.getCurrentEvent().getAttendeesMap().size() > 0) {
                errorMsg_TV.setVisibility(View.GONE);
                onChangeFilter(TYPE_ALPHABETICAL);
            } else {
                errorMsg_TV.setVisibility(View.VISIBLE);
                attendee_ELV.setAdapter((ExpandableListAdapter) null);
            }
        }
    };

    private BroadcastReceiver attendeesProfileReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Log.i("ShoutOutBag", className + "attendeesProfileReceiver    " + COUNT_NO_OF_PROFILES);

            // The "zz" extra carries the profile as JSON. A broadcast without it still counts as
            // an answered request, so an unfound profile does not hold up the batch.
            if (intent.hasExtra("zz")) {
                Log.i("ShoutOutBag", className + "attendeesProfileReceiver       FOUND Profile ");
                Profile foundProfile = gson.fromJson(intent.getStringExtra("zz"), Profile.class);
                myApp.getProfiles().put(foundProfile.getEmail(), foundProfile);
            }

            COUNT_NO_OF_PROFILES--;

            // Once the batch is answered, the next one starts from counter, and the current
            // adapter is told to rebind so newly cached profiles can show.
            if (COUNT_NO_OF_PROFILES <= 0) {
                findProfiles();
                attendeeExpandableAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void initThings() {
        super.initThings();
        currentMenuItem = myApp.findMenuItemByRealName("attendees");
        profileDAO = new ProfileDAO(this, mDatabase);
    }

    private void findThings() {
        sortAttendees_S = findViewById(R.id.sortAttendees_S);
        attendee_ELV = findViewById(R.id.attendee_ELV);
        errorMsg_TV = findViewById(R.id.errorMsg_TV);
    }

    /**
     * Rebuilds both structures from scratch on each call. A-Z groups keys by their uppercased
     * first character: keys anna, Alex and ben give group A with anna and Alex, and group B with
     * ben. Attending splits keys by status 0 to 3 into up to four groups in that fixed order,
     * omitting empty ones; keys with any other status are left out.
     */
    private void prepareContentsForELV(String type) {
        listDataChild = new LinkedHashMap<String, List<String>>();
        listDataHeader = new ArrayList<String>();
        Log.i("ShoutOutBag", className + "initView()    CHECK1");

        List<String> attendeesOfThisEvent = new ArrayList<>(currentEvent.getAttendeesMap().keySet());

        switch (type) {
            case TYPE_ALPHABETICAL:
                for (int i = 0; i < attendeesOfThisEvent.size(); i++) {
                    char firstChar = attendeesOfThisEvent.get(i).charAt(0);
                    String headerString = "" + firstChar;
                    headerString = headerString.toUpperCase();

                    // The first key seen for a letter creates its group, so headers follow map
                    // iteration order until they are sorted.
                    if (!listDataChild.keySet().contains(headerString)) {
                        listDataHeader.add(headerString);

                        List<String> theseAttendees = new ArrayList<>();
                        theseAttendees.add(attendeesOfThisEvent.get(i));
                        listDataChild.put(headerString, theseAttendees);
                    } else {
                        List<String> theseAttendees = listDataChild.get(headerString);
                        theseAttendees.add(attendeesOfThisEvent.get(i));
                        listDataChild.put(headerString, theseAttendees);
                    }
                }
                break;
            case TYPE_ATTENDING:

                List<String> attending = new ArrayList<>();
                List<String> notAttending = new ArrayList<>();
                List<String> mayBe = new ArrayList<>();
                List<String> notAnswered = new ArrayList<>();

                for (int i = 0; i < attendeesOfThisEvent.size(); i++) {
                    String thisAttendeeEmailKeyPath = attendeesOfThisEvent.get(i);
                    // attending - notAttending - maBe - notAnswered
                    /*
                    0: Attending
                    1: Not Attending
                    2: May Be
                    3: Never Responded
                    */
                    if (currentEvent.getAttendeesMap().get(thisAttendeeEmailKeyPath) == 0) {
                        attending.add(thisAttendeeEmailKeyPath);
                    } else if (currentEvent.getAttendeesMap().get(thisAttendeeEmailKeyPath) == 1) {
                        notAttending.add(thisAttendeeEmailKeyPath);
                    } else if (currentEvent.getAttendeesMap().get(thisAttendeeEmailKeyPath) == 2) {
                        mayBe.add(thisAttendeeEmailKeyPath);
                    } else if (currentEvent.getAttendeesMap().get(thisAttendeeEmailKeyPath) == 3) {
                        notAnswered.add(thisAttendeeEmailKeyPath);
                    }
                }

                if (attending.size() > 0) {
                    listDataHeader.add("Attending");
                    listDataChild.put("Attending", attending);
                }
                if (notAttending.size() > 0) {
                    listDataHeader.add("Not Attending");
                    listDataChild.put("Not Attending", notAttending);
                }
                if (mayBe.size() > 0) {
                    listDataHeader.add("Maybe");
                    listDataChild.put("Maybe", mayBe);
                }
                if (notAnswered.size() > 0) {
                    listDataHeader.add("Not Answered");
                    listDataChild.put("Not Answered", notAnswered);
                }

                break;
            case TYPE_STARRED:
                break;
        }
    }

    /**
     * Child lists are sorted with String order, which is case sensitive: Alex comes before anna,
     * and keys starting in uppercase come before those starting in lowercase. Headers are sorted
     * only on request; status grouping passes false to keep Attending, Not Attending, Maybe, Not
     * Answered in that order.
     */
    private void sortAllListsWithinELV(boolean sortMainELV) {

        // Sort each header list 'A' 'B' and each child list within them
        if (sortMainELV) {
            Collections.sort(listDataHeader);
        }

        for (int i = 0; i < listDataHeader.size(); i++) {

            List<String> currentChildList = listDataChild.get(listDataHeader.get(i));
            Collections.sort(currentChildList);

            listDataChild.put(listDataHeader.get(i), currentChildList);
        }
    }

    /**
     * A new adapter is built on every filter change. The profile receiver notifies whichever
     * adapter is current.
     */
    private void inflateActualELV() {

        attendeeExpandableAdapter = new AttendeeExpandableAdapter(this, listDataHeader, listDataChild);
        attendee_ELV.setAdapter(attendeeExpandableAdapter);

        // Expand all groups of the ELV
        for (int j = 0; j < attendeeExpandableAdapter.getGroupCount(); j++) {
            attendee_ELV.expandGroup(j);
        }
    }

    private void onChangeFilter(String type) {
        prepareContentsForELV(type);

        if (type.equalsIgnoreCase(TYPE_ALPHABETICAL)) {
            sortAllListsWithinELV(true);
        } else {
            sortAllListsWithinELV(false);
        }

        inflateActualELV();
    }


    @Override
    public void initView() {
        super.initView();

        List<String> spinnerStatuses = new ArrayList<>();
        spinnerStatuses.add("Alphabetically (A-Z)");
        spinnerStatuses.add("Attending");

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, spinnerStatuses);

        sortAttendees_S.setAdapter(spinnerArrayAdapter);

        // If data; inflate; else show error msg
        if (currentEvent.getAttendeesMap() != null && currentEvent.getAttendeesMap().size() > 0) {
            // With attendees present, this draws the A-Z view and starts the first batch of
            // profile requests. onResume, which runs right after onCreate, calls findProfiles
            // again.
            onChangeFilter(TYPE_ALPHABETICAL);
            findProfiles();
        } else {
            Log.i("ShoutOutBag", className + "initView()    No attendees Found");
            Snackbar.make(findViewById(android.R.id.content), "No attendees Found", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Walks the attendee keys from counter onward and requests each one whose email form is not in
     * the profile cache; cached keys do not count toward the limit. When ten requests are
     * outstanding it stores the current index in counter and stops. For example, with 25 uncached
     * attendees, the first call requests indexes 0 to 9 and leaves counter at 10. If the loop runs
     * to the end, counter equals the list size, so later calls request nothing until onPause
     * resets it.
     */
    private void findProfiles() {
        Log.i("ShoutOutBag", className + "findProfiles()    Find Profiles for all attendees");
        List<String> attendeesOfThisEvent = new ArrayList<>(currentEvent.getAttendeesMap().keySet());

        // Request at most 10 profiles at a time; the rest are requested once these have arrived
        for (int i = counter; i < attendeesOfThisEvent.size(); i++) {
            if (COUNT_NO_OF_PROFILES >= 10) {
                counter = i;
                break;
            } else if (!myApp.getProfiles().containsKey(myApp.convertPathToEmail(attendeesOfThisEvent.get(i)))) {
                COUNT_NO_OF_PROFILES++;
                profileDAO.findProfileByEmail(myApp.convertPathToEmail(attendeesOfThisEvent.get(i)));
            }
            counter++;
        }
        for (String attendees : attendeesOfThisEvent) {

        }

        Log.i("ShoutOutBag", className + "findProfiles()    Find Profiles for  " + COUNT_NO_OF_PROFILES + "  attendees");
    }

    /**
     * Index of the next attendee key findProfiles should examine. onPause resets it together with
     * the outstanding count.
     */
    int counter = 0;

    private void initListeners() {
        // ListView on group click listener
        attendee_ELV.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // Consumes the tap and re-expands the group, so groups stay open and cannot be
            // collapsed by tapping.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                attendee_ELV.expandGroup(groupPosition);
                return true;
            }
        });

        // ListView on child click listener
        attendee_ELV.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                        long id) {
                Log.i("ShoutOutBag", className + "setOnChildClickListener()       groupPosition  " +
                        groupPosition + "  childPosition  " + childPosition);

                // Positions are resolved against the lists the current adapter was built from,
                // giving the attendee key path. Its email form then looks up the cached profile.
                String headerHere = listDataHeader.get(groupPosition);
                String uid = listDataChild.get(headerHere).get(childPosition);

                Profile attendeeProfile = myApp.findAttendeeProfileByEmail(myApp.convertPathToEmail(uid));

                if (attendeeProfile != null) {
                    nextIntent = new Intent(AttendeeELVActivity.this, UselessAttendeeDetailsActivity.class);
                    nextIntent = new Intent(AttendeeELVActivity.this, SpeakerDetailsActivity.class);

                    // Passes the raw key path and the cached profile as JSON. When no profile is
                    // cached yet, only a toast is shown.
                    nextIntent.putExtra("attendeeEmail", uid);
                    nextIntent.putExtra("attendeeEmailSD", gson.toJson(attendeeProfile));
                    startActivity(nextIntent);
                } else {
                    Toast.makeText(AttendeeELVActivity.this, "No information available for this attendee", Toast.LENGTH_SHORT).show();
                }

                return false;
            }
        });

        sortAttendees_S.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // To avoid the spinner to trigger when pre-inflated & get displayed on screen
                if (shitOnSpinner == 0) {
                    shitOnSpinner++;
                } else {
                    Log.i("ShoutOutBag", className + "Spinner      onItemSelected()       " + position);
                    // Positions 0 and 1 match the two labels added in initView, in that order.
                    switch (position) {
                        case 0: // A - Z
                            onChangeFilter(TYPE_ALPHABETICAL);
                            break;

                        case 1: // Attending
                            onChangeFilter(TYPE_ATTENDING);
                            break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.i("ShoutOutBag", className + "Spinner      onNothingSelected()       ");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendee_elv);

        initThings();
        setToolbar(currentMenuItem.getAliasName(), false, null);
        findThings();
        initView();

        initListeners();
    }

    public void onRefresh(View view) {
        progressDialog = createDialog.createProgressDialog("Updating", "Updating", true, null);
        progressDialog.show();

        attendeeDAO = new AttendeeDAO(this, mDatabase);
        // The reply arrives as the attendeeListReceiver broadcast, whose receiver dismisses this
        // dialog.
        attendeeDAO.findAttendeeListForEvent(myApp.getCurrentEvent().getId(), false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The list receiver listens for the action attendeeListReceiver, which is spelled
        // differently from its field name.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                attendeesProfileReceiver, new IntentFilter("attendeesProfileReceiver"));

        LocalBroadcastManager.getInstance(this).registerReceiver(
                attendeesListReceiver, new IntentFilter("attendeeListReceiver"));

        // Resumes the batched profile fetch. After onPause has reset counter, this rescans from
        // the first attendee and skips any already cached.
        if (currentEvent.getAttendeesMap() != null && currentEvent.getAttendeesMap().size() > 0) {
            findProfiles();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Replies that arrive while paused are not received. Resetting the counters lets onResume
        // start a fresh scan instead of waiting for answers that will never be counted.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(attendeesProfileReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(attendeesListReceiver);
        COUNT_NO_OF_PROFILES = 0;
        counter = 0;
        myApp.setProfiles(myApp.getProfiles());
    }
}
