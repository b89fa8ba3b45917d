/*
 * Loads invite data for one event from the Firebase Realtime Database with one-shot reads and
 * reports the outcome to the current screen through local broadcasts. Both lookups end in
 * minCounter, which picks the broadcast action from the runtime type of the context given to the
 * constructor. The login-tab screen gets either the invite key list as JSON or an
 * "attendeeResponse" marker. The attendee list screen instead gets the app's current event updated
 * with the attendeesMap field, which only findAttendeeListForEvent fills, so that branch uses
 * whatever map the last completed read of this instance left behind.
 */
package com.alderen.shoutout.dao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.activity.AttendeeELVActivity;
import com.alderen.shoutout.activity.EventLoginTabActivity;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.Invite;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendeeDAO {
    Context context;
    MyApp myApp;
    Gson gson ;
    DatabaseReference mDatabase ;
    public AttendeeDAO(Context context, DatabaseReference mDatabase) {
        this.context = context;
        this.mDatabase = mDatabase;
        myApp = (MyApp)context.getApplicationContext();

        gson = new Gson();
    }

    /**
     * Reads the children under Invites/eventId once and keeps only their keys, in snapshot order.
     * For two children keyed k1 and k2, a login call sends the extra "ee" as the JSON text
     * ["k1","k2"].
     */
    public void findAttendeeListForEventLogin(String eventId, boolean isThisForLoginToEvent)
    {
        Log.i("ShoutOutBag","EventDAO      findAttendeeListForEventLogin()  : ");
        ValueEventListener valueEventListener = new ValueEventListener() {
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<String> attendeeList = new ArrayList<>();
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    attendeeList.add(ds.getKey());
                }

                minCounter(isThisForLoginToEvent, attendeeList);
            }

            public void onCancelled(DatabaseError databaseError) {

                System.out.println("onCancelled2");
                // On cancellation the list is null, so with the login flag set, Gson writes the
                // JSON text null into "ee".
                minCounter(isThisForLoginToEvent,null);

            }
        };
        mDatabase.child("/Invites").child(eventId).addListenerForSingleValueEvent(valueEventListener);
    }

    /**
     * Keyed by each invite's child key, with the value from getIsAttending. A successful read
     * replaces it as a whole, and minCounter reads it.
     */
    Map<String, Integer>  attendeesMap;
    /**
     * Reads EventWeb/eventId/Invites once and maps each invite to its attending value. Only the
     * map leaves this method, because minCounter is always handed a null list here.
     */
    public void findAttendeeListForEvent(String eventId, boolean isThisForLogin)
    {
        ValueEventListener valueEventListener = new ValueEventListener() {
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<Invite> attendeeList = new ArrayList<>();
                attendeesMap = new HashMap<>();
                for (DataSnapshot ds : dataSnapshot.getChildren()) {

                    Invite attendeeObj = ds.getValue(Invite.class);
                    // The child key is copied into the email field of each Invite before it is
                    // stored.
                    attendeeObj.setEmail(ds.getKey());
                    attendeeList.add(attendeeObj);
                    attendeesMap.put(ds.getKey(), attendeeObj.getIsAttending());
                }

                minCounter(isThisForLogin, null);
            }

            public void onCancelled(DatabaseError databaseError) {

                System.out.println("databaseError");
                // When the context is the attendee list screen, a cancelled read sends no
                // broadcast, so that screen gets no reply for this request.
                if (!(context instanceof AttendeeELVActivity)) {
                    minCounter(isThisForLogin, null);
                }
            }
        };

        mDatabase.child("/EventWeb").child(eventId).child("/Invites").addListenerForSingleValueEvent(valueEventListener);
    }

    Event tempEvent;
    /**
     * Branches with instanceof on the context, so subclasses of either activity take the same
     * branch as the activity itself.
     */
    private void minCounter(boolean isThisForLoginToEvent, List<String> eventInvitations)
    {
        Intent intent=null;
        if( (Activity) this.context instanceof EventLoginTabActivity) {


            if(isThisForLoginToEvent)
            {
                intent = new Intent("eventInvitesReceiver");
                intent.putExtra("ee", gson.toJson(eventInvitations));
            }
            else
            {
                intent = new Intent("eventDataReceiver");
                intent.putExtra("eventDataResponse", "attendeeResponse");
            }
        }else if((Activity) this.context instanceof AttendeeELVActivity){

            intent = new Intent("attendeeListReceiver");
            // Reads, changes and writes back the app-wide current event, so receivers of
            // "attendeeListReceiver" find the new map there rather than in the intent.
            tempEvent = myApp.getCurrentEvent();
            tempEvent.setAttendeesMap(attendeesMap);
            myApp.setCurrentEvent(tempEvent, "AttendeeDAO");
        }

        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

}
