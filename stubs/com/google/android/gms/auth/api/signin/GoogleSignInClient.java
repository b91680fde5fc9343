// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient: gives the Intent of the sign-in screen
// (the SignInHubActivity stand-in); sign-out comes from GoogleApi.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;

public class GoogleSignInClient extends GoogleApi {
    private final Activity activity;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        super(activity, Auth.a, options, new ApiExceptionMapper(10));
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        // Carries no sign-in options, unlike the library's sign-in Intent.
        return new Intent(activity, SignInHubActivity.class).setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
