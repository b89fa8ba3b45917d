/*
 * Stand-in for Firebase Realtime Database's interface of the same name (the library is not served here).
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
