/*
 * Downloads and uploads profile pictures in Firebase Storage, naming each object after an email
 * plus ".jpg". findProfileImagesByEmail fetches up to one megabyte of the image and saves it under
 * the same name in a subdirectory of the app's private files directory. It then reports success or
 * failure to findProfileImagedResult, which only logs the outcome. uploadProfileImage stores the
 * given bytes under the logged-in user's email and shows a toast with the result. Both methods
 * return at once; the work finishes in listener callbacks.
 */
package com.alderen.shoutout.dao;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alderen.shoutout.MyApp;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ProfileImagesDAO {
	Context context;
	MyApp myApp;

	////////////////////////
	//    FIREBASE    ////
	//////////////////////
	FirebaseStorage storage;

	public ProfileImagesDAO(Context context) {
		this.context = context;
		myApp = (MyApp) context.getApplicationContext();

		storage = FirebaseStorage.getInstance();
	}



	public void findProfileImagesByEmail(final String emailString) {
		Log.i("ShoutOutBag", "EventDAO      downloadProfileImagesOfInvites()  : ");
		// getInstance returns the default storage instance, the same one the constructor puts in
		// the field.
		FirebaseStorage storage = FirebaseStorage.getInstance();
		StorageReference storageReference = storage.getReferenceFromUrl("gs://YOUR_STORAGE_BUCKET/");

		final StorageReference islandRef = storageReference.child(emailString+".jpg");

		final File myDir = new File(context.getFilesDir(), "kjnkjwbekjrhsjkfnkjsdnfkjdsdndfkjdsnkfj");

		// 1024 * 1024 = 1,048,576 bytes; getBytes fails for a larger object, and that failure
		// reaches the failure listener below.
		final long ONE_MEGABYTE = 1024 * 1024;
		islandRef.getBytes(ONE_MEGABYTE).addOnSuccessListener(new OnSuccessListener<byte[]>() {
			@Override
			public void onSuccess(byte[] bytes) {
				System.out.println("got bytes");
				File mypath = new File(myDir,emailString+".jpg");

				// mkdir creates only this last level, which is enough because getFilesDir already
				// exists.
				if (!myDir.exists()){
					myDir.mkdir();
				}
				OutputStream outputStream;
				try {
					// FileOutputStream replaces any earlier copy of the same file.
					outputStream = new FileOutputStream(mypath);
					outputStream.write(bytes);
					outputStream.close();
					findProfileImagedResult(true);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					findProfileImagedResult(false);
				} catch (IOException e) {
					e.printStackTrace();
					findProfileImagedResult(false);
				}
			}
		}).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(Exception exception) {
				System.out.println("Error error error in getting bytes: "+exception.getMessage());
				findProfileImagedResult(false);
			}
		});

	}

	/**
	 * Receives the download outcome from each path in findProfileImagesByEmail: true after the
	 * file is written, false on a download or write error.
	 */
	private void findProfileImagedResult(boolean isProfileImageFound) {
		Log.i("ShoutOutBag",
				"UnusedProfileDisplayActivity     findProfileImagedResult()     " +
						"isProfileImageFound     : " +
						"" + isProfileImageFound);

	}



	public void uploadProfileImage(byte[] imageBytes){
		StorageReference storageRef = storage.getReferenceFromUrl("gs://YOUR_STORAGE_BUCKET/");
		// Requires a logged-in profile. Because names match the download scheme, this replaces
		// whatever image findProfileImagesByEmail would fetch for that email.
		StorageReference mountainsRef = storageRef.child(myApp.getLoggedInUserProfile().getEmail()+".jpg");

		byte[] data = imageBytes;

		UploadTask uploadTask = mountainsRef.putBytes(data);
		// Task listeners added this way run on the main thread, which is what lets them show a
		// Toast.
		uploadTask.addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(Exception exception) {
				Toast.makeText(context, "Err", Toast.LENGTH_SHORT).show();
				Log.i("ShoutOutBag","UnusedProfileDisplayActivity     err");
			}
		}).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
				Toast.makeText(context, "Profile Image Uploaded Successfully", Toast.LENGTH_LONG).show();
				Log.i("ShoutOutBag","UnusedProfileDisplayActivity     Profile Image Uploaded Successfully");
			}
		});
	}// end of upload




}
