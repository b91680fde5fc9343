// Stand-in for com.google.android.gms.common.api.GoogleApi as the Google sign-in client (built by
// app/handlers/BaseActivity); signOut() ends the (in-memory, always empty) Google sign-in session.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;

public class GoogleApi {
    public GoogleApi(Context context, Object api, GoogleSignInOptions options, ApiExceptionMapper exceptionMapper) {
    }

    /**
     * Completes at once and clears nothing; the real sign-in client's signOut clears the stored
     * account.
     */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
