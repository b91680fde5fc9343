// Stand-in for com.google.android.gms.auth.api.identity.SignInPassword (library copy only; compiles, no behaviour).
package auth;

import android.os.Parcelable;

public class TokenRequest {
    public static final Parcelable.Creator<TokenRequest> CREATOR = null;

    public TokenRequest(String id, String password) {
    }
}
