/*
 * Stand-in for Firebase Realtime Database's class of the same name (the library is not served here).
 * Thrown for an invalid path or key and for a value that cannot be written or read as the asked type.
 */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
