// Stand-in for com.google.android.gms.auth.api.identity.SavePasswordRequest (library copy only; compiles, no behaviour).
package auth;

public class ConsentRequest {
    public ConsentRequest(TokenRequest signInPassword, String sessionId, int theme) {
    }
}
