// Stand-in for com.google.firebase.auth.AuthCredential: what FirebaseAuth.signInWithCredential signs in with
// (here only Google ID-token credentials, GoogleAuthCredential).
package com.google.firebase.auth;

public abstract class AuthCredential {
    final String providerId;
    final String idToken;

    protected AuthCredential(String providerId, String idToken) {
        this.providerId = providerId;
        this.idToken = idToken;
    }
}
