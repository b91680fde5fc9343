// Stand-in for com.google.firebase.auth.GoogleAuthProvider: makes a Google credential from an ID token.
package com.google.firebase.auth;


public final class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new GoogleAuthCredential(idToken, accessToken);
    }
}
