// Stand-in for com.google.android.gms.auth.api.identity.SavePasswordRequest (library copy only; compiles, no behaviour).
package auth;

import com.google.android.gms.auth.api.identity.SignInPassword;

public class ConsentRequest {
    public ConsentRequest(SignInPassword signInPassword, String sessionId, int theme) {
    }
}
