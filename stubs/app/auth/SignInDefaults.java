// Stand-in for the Google sign-in internal logger holder (app.auth.SignInDefaults, read by CommonUtils.signInResultTask);
// no behaviour.
package app.auth;

import app.config.SignInConfig;

public final class SignInDefaults {
    public static SignInConfig config;

    private SignInDefaults() {
    }
}
