// Stand-in for com.google.android.gms.auth.api.identity.BeginSignInResult (library copy only; compiles, no behaviour).
package auth;

import android.app.PendingIntent;

public class PendingResolution {
    public PendingResolution(PendingIntent pendingIntent) {
    }
}
