/*
 * Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (the library is not served here): a malformed e-mail, a wrong password or an unusable credential.
 */
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {

    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
