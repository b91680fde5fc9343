// Stand-in for com.google.android.gms.auth.api.proxy.ProxyResponse (library copy only; compiles, no behaviour).
package session;

import android.app.PendingIntent;
import android.os.Bundle;

public class SessionResult {
    /**
     * Arguments are dropped here; the library's ProxyResponse keeps them in fields.
     */
    public SessionResult(int version, int googlePlayServicesStatusCode, PendingIntent recoveryAction, int statusCode, Bundle headers, byte[] body) {
    }
}
