/*
 * Stand-in for Firebase Auth's AuthCredential (the library is not served here): the id token
 * a Google sign-in hands over.
 */
package com.google.firebase.auth;

public class AuthCredential {

    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
