// Stand-in for FCM's ProxyNotificationPreferences (getPreferences). Library copy only.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProxyNotificationPreferences {
    private ProxyNotificationPreferences() {
    }

    public static SharedPreferences getPreferences(Context context) {
        // Returns null here, where FCM returns a SharedPreferences instance.
        return null;
    }
}
