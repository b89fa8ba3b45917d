/*
 * Stand-in for Firebase Realtime Database's class of the same name (the library is not served here).
 * One local tree per process (LocalStore).
 */
package com.google.firebase.database;

import java.util.Collections;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.emptyList());
    }
}
