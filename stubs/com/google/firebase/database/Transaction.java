/*
 * Stand-in for Firebase Realtime Database's class of the same name (the library is not served here).
 * The local store reads the current value exactly, so doTransaction runs once, on the calling thread.
 */
package com.google.firebase.database;

public class Transaction {
    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static class Result {
        final MutableData data;

        private Result(MutableData data) {
            this.data = data;
        }
    }

    public static Result success(MutableData resultData) {
        return new Result(resultData);
    }
}
