// Stand-in for com.google.android.gms.auth.api.signin.SignInAccount (library copy only; compiles, no behaviour).
package com.google.android.gms.auth.api.signin;

public class SignInAccount {
    /**
     * The arguments are dropped here; the real SignInAccount keeps them.
     */
    public SignInAccount(String email, GoogleSignInAccount googleSignInAccount, String userId) {
    }
}
