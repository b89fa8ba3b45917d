/*
 * Stand-in for Firebase Auth's FirebaseAuthInvalidUserException (the library is not served here): no account for the e-mail.
 */
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {

    public FirebaseAuthInvalidUserException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
