/*
 * Changes a question's like and report counts under /EventUserData/<event id>/Questions/<question
 * id> using Firebase transactions, so users acting at the same time don't overwrite each other's
 * counts. likeQuestion toggles the logged-in user's like and then broadcasts the stored question
 * as JSON on "questionLikeReceiver". reportQuestion adds at most one report per user and only logs
 * the outcome. Both need MyApp to hold a current event and a logged-in user. Both call containsKey
 * on the question's likedBy or reportedBy map, so those maps must be non-null after
 * deserialization.
 */
package com.alderen.shoutout.dao;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.model.Event;
import com.alderen.shoutout.model.Question;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionDAO {
	Context context;
	MyApp myApp;
	List<Question> questionList;
	Event tempEvent;

	////////////////////////
	//    FIREBASE    ////
	//////////////////////
	DatabaseReference mDatabase;

	////////////////////////
	//    GSon    ////
	//////////////////////
	Gson gson;




	public QuestionDAO(Context context, DatabaseReference mDatabase) {
		this.context = context;
		this.mDatabase = mDatabase;
		myApp = (MyApp) context.getApplicationContext();
		gson = new Gson();
	}







	/**
	 * Each call flips the user's like, so two calls in a row return the question to its earlier
	 * state.
	 */
	public void likeQuestion(String questionId) {
		mDatabase.child("/EventUserData")
				.child(myApp.getCurrentEvent().getId())
				.child("/Questions")
				.child(questionId)
				.runTransaction(new Transaction.Handler() {
					@Override
					public Transaction.Result doTransaction(MutableData mutableData) {

						// Firebase may run doTransaction several times, first with a locally
						// cached value that can be null. Returning success unchanged lets it retry
						// once the server value arrives.
						Question question = mutableData.getValue(Question.class);
						if (question == null) {
							return Transaction.success(mutableData);
						}

						// toggle the like of the logged in user
						if (question.likedBy.containsKey(myApp.getLoggedInUser().getUid())) {
							// With likesCount 5 and the uid already present, the count becomes 4
							// and the entry is removed. Otherwise the count becomes 6 and the uid
							// maps to {"isLike": true}.
							question.setLikesCount(question.getLikesCount() - 1);
							question.likedBy.remove(myApp.getLoggedInUser().getUid());
						} else {
							question.setLikesCount(question.getLikesCount() + 1);
							Map<String, Boolean> likeTrueMap = new HashMap<>();
							likeTrueMap.put("isLike", true);
							question.likedBy.put(myApp.getLoggedInUser().getUid(), likeTrueMap);
						}

						// Set value and report transaction success
						mutableData.setValue(question);
						return Transaction.success(mutableData);
					}

					@Override
					public void onComplete(DatabaseError databaseError, boolean b,
										   DataSnapshot dataSnapshot) {
						Log.i("ShoutOutBag", "     QuestionDAO         " +
								"postTransaction:onComplete:      databaseError = " + databaseError);
						Intent intent = new Intent("questionLikeReceiver");
						// On error the broadcast still goes out, but without "questionUpdated", so
						// receivers must treat a missing extra as a failure.
						if (databaseError == null) {
							// The snapshot holds the committed value; setId fills the id from the
							// node key.
							Question question = dataSnapshot.getValue(Question.class);
							if(question!=null) {
								question.setId(dataSnapshot.getKey());
							}
							// If the node held nothing, question is null and Gson writes the
							// string "null" as the extra.
							intent.putExtra("questionUpdated", gson.toJson(question));
						}
						LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
					}
				});
	}


	/**
	 * Unlike likeQuestion, this sends no broadcast, so callers are not told whether the report was
	 * stored.
	 */
	public void reportQuestion(String questionId) {
		mDatabase.child("/EventUserData")
				.child(myApp.getCurrentEvent().getId())
				.child("/Questions")
				.child(questionId)
				.runTransaction(new Transaction.Handler() {
					@Override
					public Transaction.Result doTransaction(MutableData mutableData) {

						Question question = mutableData.getValue(Question.class);
						if (question == null) {
							return Transaction.success(mutableData);
						}

						// a user can report a question only once
						if (!question.reportedBy.containsKey(myApp.getLoggedInUser().getUid())) {
							// With reportCount 2, a user's first report makes it 3; a repeat from
							// the same uid leaves it at 3.
							question.setReportCount(question.getReportCount() + 1);
							question.reportedBy.put(myApp.getLoggedInUser().getUid(),true);
						}

						// Set value and report transaction success
						mutableData.setValue(question);
						return Transaction.success(mutableData);
					}

					@Override
					public void onComplete(DatabaseError databaseError, boolean b,
										   DataSnapshot dataSnapshot) {
						// Only logs the result; the committed snapshot and the committed flag are
						// not used.
						Log.i("ShoutOutBag", "     QuestionDAO      reportQuestion()      " +
								"postTransaction:onComplete:      databaseError = " + databaseError);
					}
				});
	}

}
