/*
 * Toggles the logged-in user's like on a note of the current event using a Realtime Database
 * transaction. The transaction reads the note, adds or removes the user's uid in likedBy, moves
 * likesCount by one, and writes the whole note back. Firebase reruns doTransaction whenever the
 * stored value changed in the meantime, so likes made at the same time by other users are kept.
 * The resulting note is then broadcast as JSON on "noteLikeReceiver".
 */
package com.alderen.shoutout.dao;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.Note;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoteDAO {
    Context context;
    MyApp myApp;
    Gson gson ;
    DatabaseReference mDatabase ;
    public NoteDAO(Context context, DatabaseReference mDatabase) {
        this.context = context;
        this.mDatabase = mDatabase;
        myApp = (MyApp)context.getApplicationContext();

        gson = new Gson();
    }

    List<Note> NoteList;


    Event tempEvent;


    /**
     * Id is the note's key under EventUserData/<current event id>/Notes.
     */
    public void likeNote(String Id)
    {

            mDatabase.child("/EventUserData").child(myApp.getCurrentEvent().getId()).child("/Notes").child(Id) .runTransaction(new Transaction.Handler() {
                @Override
                public Transaction.Result doTransaction(MutableData mutableData) {
                    Note obj = mutableData.getValue(Note.class);
                    // Firebase may first run the handler with no local data. Returning success
                    // unchanged lets the server value win, and the handler then runs again with
                    // that value.
                    if (obj == null) {
                        return Transaction.success(mutableData);
                    }

                    // For example, likesCount 3 with the user's uid in likedBy becomes 2 and the
                    // uid is removed. Without the uid, the count becomes 4 and the uid maps to
                    // {"isLike": true}.
                    if (obj.likedBy.containsKey(myApp.getLoggedInUser().getUid())) {
                        // Unlike the note and remove self from the likers
                            obj.setLikesCount(obj.getLikesCount() - 1);
                            obj.likedBy.remove(myApp.getLoggedInUser().getUid());
                    } else {
                        // Like the note and add self to the likers
                            obj.setLikesCount(obj.getLikesCount() + 1);
                        Map<String,Boolean>  likeObj = new HashMap<>();
                        likeObj.put("isLike", true);
                        obj.likedBy.put(myApp.getLoggedInUser().getUid(), likeObj);
                    }

                    // Set value and report transaction success
                    mutableData.setValue(obj);
                    return Transaction.success(mutableData);
                }

                @Override
                public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot currentData) {

                    // Transaction completed
                    Log.i("ShoutOutBag","     NoteDAO         postTransaction:onComplete:      databaseError = "+ databaseError );
                    Intent intent = new Intent("noteLikeReceiver");
                    // When there is an error, the intent is sent without a "noteUpdated" extra.
                    // When the note no longer exists, Gson writes the JSON text null into that
                    // extra.
                    if (databaseError == null) {
                        Note obj = currentData.getValue(Note.class);
                        if (obj != null)
                        {
                            obj.setId(currentData.getKey());
                        }

                        intent.putExtra("noteUpdated", gson.toJson(obj));
                    }
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);


                }
            });



    }
}
