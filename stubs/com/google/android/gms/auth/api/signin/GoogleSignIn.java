// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn: makes the sign-in client and reads the result
// Intent of the sign-in screen. The result Intent carries either a GoogleSignInAccount under "googleSignInAccount"
// (success) or a Status under "googleSignInStatus" (failure, e.g. 12501 = cancelled); a missing or empty Intent is an
// internal error (8).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = null;
        Status status = null;
        if (data != null) {
            account = data.getParcelableExtra("googleSignInAccount", GoogleSignInAccount.class);
            status = data.getParcelableExtra("googleSignInStatus", Status.class);
        }
        if (account != null) {
            return Tasks.forResult(account);
        }
        Status failure = status != null ? status : Status.k;
        return Tasks.forException(failure.c != null ? new ResolvableApiException(failure) : new ApiException(failure));
    }
}
