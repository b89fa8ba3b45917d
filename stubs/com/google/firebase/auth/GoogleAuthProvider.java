/*
 * Stand-in for Firebase Auth's GoogleAuthProvider (the library is not served here).
 */
package com.google.firebase.auth;

public class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    /** The id token is a JWT whose payload carries the account's "email"; an access token alone gives no e-mail here. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
