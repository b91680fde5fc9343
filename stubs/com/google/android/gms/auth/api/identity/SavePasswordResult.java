// Stand-in for com.google.android.gms.auth.api.identity.SavePasswordResult (library copy only; compiles, no
// behaviour).
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public class SavePasswordResult {
    public SavePasswordResult(PendingIntent pendingIntent) {
    }
}
