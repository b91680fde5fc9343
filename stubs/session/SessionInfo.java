// Stand-in for com.google.android.gms.auth.api.proxy.ProxyRequest (library copy only; compiles, no behaviour).
package session;

import android.os.Bundle;

public class SessionInfo {
    /**
     * Every argument is ignored here, unlike ProxyRequest, which keeps them.
     */
    public SessionInfo(int version, String url, int httpMethod, long timeoutMillis, byte[] body, Bundle headers) {
    }
}
