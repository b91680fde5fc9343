// Stand-in for com.google.android.gms.auth.api.identity.SignInCredential (library copy only; compiles, no behaviour).
package auth;

import android.net.Uri;
import app.parcel.AccountInfo;

public class AccountDetails {
    public AccountDetails(String id, String displayName, String givenName, String familyName, Uri profilePictureUri, String password, String googleIdToken, String phoneNumber, AccountInfo publicKeyCredential) {
    }
}
