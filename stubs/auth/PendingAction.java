// Stand-in for com.google.android.gms.auth.api.identity.SavePasswordResult (library copy only; compiles, no behaviour).
package auth;

import android.app.PendingIntent;

public class PendingAction {
    public PendingAction(PendingIntent pendingIntent) {
    }
}
