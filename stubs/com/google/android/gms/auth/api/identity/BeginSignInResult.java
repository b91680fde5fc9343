// Stand-in for com.google.android.gms.auth.api.identity.BeginSignInResult (library copy only; compiles, no
// behaviour).
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public class BeginSignInResult {
    public BeginSignInResult(PendingIntent pendingIntent) {
    }
}
