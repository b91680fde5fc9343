// Stand-in for com.google.firebase.auth.GoogleAuthCredential (app.firebaseauth.GoogleTokenCredential): a Google ID token
// (and access token) to sign in to Firebase with.
package app.firebaseauth;

import com.google.firebase.auth.AuthCredential;

public class GoogleTokenCredential extends AuthCredential {
    public GoogleTokenCredential(String idToken, String accessToken) {
        super("google.com", idToken);
    }
}
