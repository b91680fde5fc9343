// Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity: the Google sign-in screen. No
// sign-in service exists here, so it finishes at once with RESULT_CANCELED and Status 12501 (cancelled) under
// "googleSignInStatus". (It must be declared in the manifest for startActivityForResult to reach it.)
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(12501, null, null, null)));
        finish();
    }
}
