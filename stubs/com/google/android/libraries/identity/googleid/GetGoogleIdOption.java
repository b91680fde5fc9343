// Stand-in for com.google.android.libraries.identity.googleid.GetGoogleIdOption: asks for a Google ID token for a
// server client id.
package com.google.android.libraries.identity.googleid;

public class GetGoogleIdOption {
    public GetGoogleIdOption(String serverClientId, String nonce, String linkedServiceId, String requestVerifiedPhoneNumber,
               boolean filterByAuthorizedAccounts, boolean autoSelectEnabled, boolean requestVerifiedPhone) {
    }
}
