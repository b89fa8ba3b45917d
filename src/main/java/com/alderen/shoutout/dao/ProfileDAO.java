/*
 * Looks up user profiles in Firebase by email and hands each result to the screen that asked,
 * through a local broadcast. findProfilesOfSpeakers starts one single-value read per speaker. Each
 * read's callback passes the decoded Profile, or null if the read is cancelled, to
 * onQueryFinished. That method picks the broadcast action from the type of Activity this DAO was
 * built with and attaches the profile as JSON under "zz". Reads run independently, so replies may
 * come back in any order, one broadcast per email.
 */
package com.alderen.shoutout.dao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.activity.AttendeeELVActivity;
import com.alderen.shoutout.activity.MenuActivity;
import com.alderen.shoutout.activity.SpeakerListingActivity;
import com.alderen.shoutout.model.Profile;
import com.alderen.shoutout.model.Speaker;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.List;

public class ProfileDAO {
	Context context;
	MyApp myApp;
	DatabaseReference mDatabase;
	String className = "ProfileDAO      ";
	Intent nextIntent;
	Gson gson;

	public ProfileDAO(Context context, DatabaseReference mDatabase) {
		this.context = context;
		this.mDatabase = mDatabase;
		myApp = (MyApp) context.getApplicationContext();
		gson = new Gson();
	}






	////////////////////////
	//  SpeakersList PAGE
	///////////////////////
	public void findProfilesOfSpeakers(List<Speaker> speakersList) {
		// An empty list starts no query and sends no broadcast.
		for (Speaker speaker : speakersList) {
			findProfileByEmail(speaker.getEmail());
		}
	}

	/**
	 * Reads /Profile/<key>, where the key is the email passed through MyApp.convertEmailToPath.
	 */
	public void findProfileByEmail(final String email) {

		ValueEventListener valueEventListener = new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				Log.d("ShoutOutBag",className+"Find query successful"+ email);

				// getValue returns null when no node exists at the path, so a missing profile
				// takes the same not-found route as a cancelled read.
				Profile profile = dataSnapshot.getValue(Profile.class);
				onQueryFinished(profile);
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
				Log.d("ShoutOutBag",className+"Find query UNSUCCessful"+ email);
				onQueryFinished(null);
			}
		};

		// A single-value listener fires once and is then removed, so each call gives one callback.
		mDatabase.child("/Profile")
				.child(myApp.convertEmailToPath(email))
				.addListenerForSingleValueEvent(valueEventListener);

	}

	private void onQueryFinished(Profile profile) {
		// The constructor's context must be an Activity, or this cast throws ClassCastException.
		Activity activity = (Activity) context;
		Intent intent = null;

		// The broadcast action depends on which screen asked for the profile
		if(activity instanceof MenuActivity){
			intent = new Intent("speakerssProfileReceiver");
		} else if(activity instanceof SpeakerListingActivity){
			intent = new Intent("speakerssProfileReceiver");
		} else if(activity instanceof AttendeeELVActivity){
			intent = new Intent("attendeesProfileReceiver");
		}

		// When the profile is null the broadcast still goes out, just without the "zz" extra, so
		// receivers read a missing extra as not found.
		if(profile!=null){//found
			intent.putExtra("zz",gson.toJson(profile));
		} else {
			Log.i("ShoutOutBag","ProfileDAO     onQueryFinished()    Profiles NOT FOUND");
		}
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

}
