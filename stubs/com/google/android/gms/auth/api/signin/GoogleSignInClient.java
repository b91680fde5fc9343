// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient: gives the Intent of the sign-in screen
// (the SignInHubActivity stand-in); sign-out comes from d1.a_2.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class GoogleSignInClient extends d1.a_2 {
    private final Activity activity;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        super(activity, Y0.a_2.a, options, new z0.b_2(10));
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInHubActivity.class).setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
