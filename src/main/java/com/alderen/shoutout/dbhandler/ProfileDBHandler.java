package com.alderen.shoutout.dbhandler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.alderen.shoutout.model.Profile;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to the profiles table, keyed by email.
 */
public class ProfileDBHandler
        extends
        DaddyDBHandler {

    public ProfileDBHandler(Context context) {
        super(context);
    }



    public List<Profile> findAllProfiles() {

        Log.i("ShoutOutBag",
                "ProfileDBHandler     findAllProfiles    ");

        List<Profile> profileList = new ArrayList<>();

        SQLiteDatabase db = getWritableDatabase();

        Cursor cursor =
                db.query(
                        TABLE_PROFILE, // The table to query
                        null, // The array of columns to return (pass null to get all)
                        null, // The columns for the WHERE clause
                        null, // The values for the WHERE clause
                        null, // don't group the rows
                        null, // don't filter by row groups
                        null, // don't sort the rows
                        null  // don't limit the output
                );

        // Reads only indices 0 email, 1 name, 2 about and 6 updatedAt; phone number and visibility
        // flags are not loaded into the Profile.
        if (cursor!=null && cursor.moveToFirst()) {
            do {
                String email = cursor.getString(0);
                String userName = cursor.getString(1);
                String about = cursor.getString(2);
                long updatedAt = cursor.getLong(6);
                Profile profile = new Profile(userName, email, null, updatedAt);
                profile.setAbout(about);
                profileList.add(profile);
            }while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }

        Log.i("ShoutOutBag",
                "ProfileDBHandler     findAllProfiles      profileList.size()      " + profileList.size());

        return profileList;

    }


    /**
     * Returns the new row id, or -1 when the insert fails. db.insert returns -1 instead of
     * throwing, including when the email already exists as primary key. The about column is not
     * written and stays NULL.
     */
    public long insertProfile(Profile profile) {

        SQLiteDatabase db = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put(TABLE_PROFILE_COL_EMAIL, profile.getEmail());
        values.put(TABLE_PROFILE_COL_NAME, profile.getName());
        values.put(TABLE_PROFILE_COL_PHONE_NO, profile.getPhoneNo());
        // Boolean flags are stored as 1 or 0.
        values.put(TABLE_PROFILE_COL_IS_PHONE_NO_VISIBLE, profile.getIsPhoneNumberVisible());
        values.put(TABLE_PROFILE_COL_IS_PROFILE_IMG_VISIBLE, profile.getIsProfileImageVisible());
        values.put(TABLE_PROFILE_COL_UPDATED_AT, profile.getUpdatedAt());

        long newRowId =
                db.insert(TABLE_PROFILE,
                        null,
                        values);

        if (newRowId != -1) {
            //insertion successful !
            Log.i("ShoutOutBag",
                    "ProfileDBHandler     insertProfile    New row added, row id: " + newRowId);
        }else {
            Log.i("ShoutOutBag",
                    "ProfileDBHandler     insertProfile     Row not inserted");
        }

        db.close();

        return newRowId;

    }


    /**
     * True when a row's email equals the argument exactly. SQLite's default comparison is
     * case-sensitive, and email is the key, so at most one row matches. A null email makes the
     * query throw IllegalArgumentException when the argument is bound.
     */
    public boolean findProfileByEmail(String email) {
        boolean profilePresentInDB = false;

        SQLiteDatabase db = getReadableDatabase();

        Cursor cursor =
                db.query(
                        TABLE_PROFILE, // The table to query
                        null, // The array of columns to return (pass null to get all)
                        TABLE_PROFILE_COL_EMAIL + "=?", // The columns for the WHERE clause
                        new String[] { email }, // The values for the WHERE clause
                        null, // don't group the rows
                        null, // don't filter by row groups
                        null, // don't sort the rows
                        null  // don't limit the output
                );

        if (cursor!=null && cursor.moveToFirst()) {
            profilePresentInDB = true;
        }
        if (cursor != null) {
            cursor.close();
        }

        return profilePresentInDB;
    }

}
