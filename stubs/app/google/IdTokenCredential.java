// Stand-in for com.google.android.libraries.identity.googleid.GoogleIdTokenCredential (app.google.IdTokenCredential):
// idToken = the Google ID token.
package app.google;

import app.signin.BillingDefaults;

public class IdTokenCredential extends BillingDefaults {
    public String idToken;
}
