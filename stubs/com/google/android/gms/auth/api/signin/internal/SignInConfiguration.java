// Stand-in for com.google.android.gms.auth.api.signin.internal.SignInConfiguration (library copy only; compiles, no behaviour).
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class SignInConfiguration {
    /**
     * The arguments are dropped here; the real class keeps both.
     */
    public SignInConfiguration(String consumerPackageName, GoogleSignInOptions googleSignInOptions) {
    }
}
