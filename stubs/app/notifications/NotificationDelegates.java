// Stand-in for FCM's ProxyNotificationInitializer notification-delegate helpers (library copy only; no-ops).
package app.notifications;

import android.app.NotificationManager;

public final class NotificationDelegates {
    private NotificationDelegates() {
    }

    public static void enableDelegate(NotificationManager manager) {
    }

    public static void clearDelegate(NotificationManager manager) {
    }
}
