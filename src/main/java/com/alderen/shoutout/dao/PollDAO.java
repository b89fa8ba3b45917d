/*
 * Marks a poll as released in the Firebase Realtime Database and tells the app how it went.
 * releasePoll builds one path from the current event's id and the poll's id. It writes true there
 * under both the EventWeb and EventApp roots in one updateChildren call. When that call completes,
 * it updates the event cached in MyApp and sends a local "pollReleaseReceiver" broadcast carrying
 * an isSuccessful flag. MyApp must hold a current event before the call, since its id forms the
 * path.
 */
package com.alderen.shoutout.dao;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.Poll;
import com.alderen.shoutout.model.PollQuestion;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PollDAO {
	Context context;
	MyApp myApp;
	String className = "PollDAO      ";
	List<PollQuestion> pollList;
	Event tempEvent;

	////////////////////////
	//    FIREBASE    ////
	//////////////////////
	DatabaseReference mDatabase;

	////////////////////////
	//    GSon    ////
	//////////////////////
	Gson gson;




	public PollDAO(Context context, DatabaseReference mDatabase) {
		this.context = context;
		this.mDatabase = mDatabase;
		myApp = (MyApp) context.getApplicationContext();
		gson = new Gson();
	}

	/**
	 * Returns at once; the outcome only arrives through the completion listener and the broadcast
	 * it sends.
	 */
	public void releasePoll(final Poll poll) {
		// For event id "e1" and poll id "p7" this gives "/e1/Poll/p7/isReleased", which is then
		// prefixed with each root.
		String ezdas = "/"
				+myApp.getCurrentEvent().getId()+
				"/Poll"+
				"/"+poll.getId()+
				"/isReleased";

		// The released flag is written to both the web and the app trees
		Map<String, Object> childUpdates = new HashMap<>();
		childUpdates.put("/EventWeb"+ezdas,true);
		childUpdates.put("/EventApp"+ezdas,true);

		// Both paths go in one multi-path update, so Firebase applies them together and the two
		// trees cannot disagree about the flag.
		mDatabase.updateChildren(
				childUpdates,
				new DatabaseReference.CompletionListener() {
					@Override
					public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
						Intent intent = new Intent("pollReleaseReceiver");

						if(databaseError == null){//worked
							Log.i("ShoutOutBag",className+"PollQuestion released");
							Toast.makeText(context, "Released", Toast.LENGTH_SHORT).show();
							// The poll object and the cached event change only after the server
							// confirms the write, so the cache never shows a release the server
							// rejected.
							poll.setReleased(true);
							myApp.getCurrentEvent().replacePoll(poll);
							myApp.setCurrentEvent(myApp.getCurrentEvent(),className);

							intent.putExtra("isSuccessful",true);
						} else {//not worked
							Log.e("ShoutOutBag",className+"Error while PollQuestion released");
							intent.putExtra("isSuccessful",false);
							Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
						}
						// The broadcast is sent on both branches, so a receiver always gets
						// exactly one reply per call.
						LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
					}
				}
		);
	}

}
