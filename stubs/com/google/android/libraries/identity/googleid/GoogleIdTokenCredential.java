// Stand-in for com.google.android.libraries.identity.googleid.GoogleIdTokenCredential: idToken = the Google ID
// token.
package com.google.android.libraries.identity.googleid;

import androidx.credentials.Credential;


public class GoogleIdTokenCredential extends Credential {
    public String idToken;
}
