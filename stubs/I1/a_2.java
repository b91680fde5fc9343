// Stand-in for com.google.android.libraries.identity.googleid.GetGoogleIdOption (R8 name I1.a_2): asks for a Google
// ID token for a server client id.
package I1;

public class a_2 {
    public a_2(String serverClientId, String nonce, String linkedServiceId, String requestVerifiedPhoneNumber,
               boolean filterByAuthorizedAccounts, boolean autoSelectEnabled, boolean requestVerifiedPhone) {
    }
}
