/*
 * Stand-in for Firebase Auth's AuthResult (the library is not served here): the outcome of a sign-in or sign-up.
 */
package com.google.firebase.auth;

public class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
