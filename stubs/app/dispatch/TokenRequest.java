// Stand-in for FCM's ProxyNotificationPreferences (getPreferences). Library copy only.
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

public final class TokenRequest {
    private TokenRequest() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return null;
    }
}
