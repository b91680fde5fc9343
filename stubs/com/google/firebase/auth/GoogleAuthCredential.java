// Stand-in for com.google.firebase.auth.GoogleAuthCredential: a Google ID token (and access token) to sign in to
// Firebase with.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    public GoogleAuthCredential(String idToken, String accessToken) {
        super("google.com", idToken);
    }
}
