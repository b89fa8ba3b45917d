package com.alderen.shoutout.dao;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.model.Profile;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Account work through Firebase Auth and /Profile/<emailPath>. Outcomes go out as local broadcasts:
 * "loginReceiver" for both logins, "signUpReceiver" for sign-up and "YTRvn" for the UGC terms.
 */
public class UserDAO {
	Context context;
	MyApp myApp;
	DatabaseReference mDatabase;
	String className = "UserDAO      ";

	public UserDAO(Context context, DatabaseReference mDatabase) {
		this.context = context;
		this.mDatabase = mDatabase;
		myApp = (MyApp) context.getApplicationContext();
	}

	/**
	 * E-mail login. On success the user's profile is looked up; "is_login_user_profile_found" tells
	 * whether one exists.
	 */
	public void loginUser(String email, String password) {
		FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
				.addOnSuccessListener(authResult -> findProfile(authResult.getUser(), null))
				.addOnFailureListener(e -> sendLogin(false, false, false, e.getMessage()));
	}

	/**
	 * Google login with the account's id token. A first login creates the profile from userProfile,
	 * so a Google user always ends with a profile unless that write fails.
	 */
	public void loginWithG(GoogleSignInAccount account, Profile userProfile) {
		FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null))
				.addOnSuccessListener(authResult -> findProfile(authResult.getUser(), userProfile))
				.addOnFailureListener(e -> sendLogin(false, false, true, e.getMessage()));
	}

	/** Reads /Profile/<emailPath> once; newProfile, when given, is written if none is stored. */
	private void findProfile(FirebaseUser user, Profile newProfile) {
		myApp.setLoggedInUser(user);
		boolean isWithG = newProfile != null;
		String emailPath = myApp.convertEmailToPath(user.getEmail());
		mDatabase.child("/Profile").child(emailPath).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				Profile profile = dataSnapshot.getValue(Profile.class);
				if (profile != null) {
					myApp.setLoggedInUserProfile(profile);
					sendLogin(true, true, isWithG, null);
				} else if (isWithG) {
					Map<String, Object> childUpdates = new HashMap<>();
					childUpdates.put("/Profile/" + emailPath, newProfile.toMap());
					mDatabase.updateChildren(childUpdates, (databaseError, databaseReference) -> {
						if (databaseError == null) {
							myApp.setLoggedInUserProfile(newProfile);
						}
						sendLogin(true, databaseError == null, true,
								databaseError == null ? null : databaseError.getMessage());
					});
				} else {
					myApp.setLoggedInUserProfile(null);
					sendLogin(true, false, false, null);
				}
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
				Log.e("ShoutOutBag", className + "findProfile()   " + databaseError);
				sendLogin(true, false, isWithG, databaseError.getMessage());
			}
		});
	}

	private void sendLogin(boolean successful, boolean profileFound, boolean withG, String errorMsg) {
		Log.i("ShoutOutBag", className + "login   successful " + successful + "   profile " + profileFound);
		Intent intent = new Intent("loginReceiver");
		intent.putExtra("is_login_successful", successful);
		intent.putExtra("is_login_user_profile_found", profileFound);
		intent.putExtra("is_login_with_G", withG);
		intent.putExtra("login_fail_error_msg", errorMsg);
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	/** Creates the Auth account; SignUpActivity writes the profile after the broadcast. */
	public void signUpUser(String email, String password) {
		FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
				.addOnSuccessListener(authResult -> sendSignUp(true, null))
				.addOnFailureListener(e -> sendSignUp(false, e.getMessage()));
	}

	private void sendSignUp(boolean successful, String errorMsg) {
		Intent intent = new Intent("signUpReceiver");
		intent.putExtra("is_sign_up_successful", successful);
		intent.putExtra("sign_up_error_msg", errorMsg);
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	/**
	 * Marks the user-generated-content terms as accepted in the stored profile. The caller updates
	 * its cached profile only when "YTRvn" reports success.
	 */
	public void updateProfileUGC(Profile profile) {
		Map<String, Object> childUpdates = new HashMap<>();
		childUpdates.put("/Profile/" + myApp.convertEmailToPath(profile.getEmail()) + "/hasAcceptedUGCTerms", true);
		mDatabase.updateChildren(childUpdates, (databaseError, databaseReference) -> {
			Intent intent = new Intent("YTRvn");
			intent.putExtra("is_login_successful", databaseError == null);
			LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
		});
	}
}
