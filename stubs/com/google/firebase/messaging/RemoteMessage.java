// Stand-in for com.google.firebase.messaging.RemoteMessage: a push message built from the extras of a
// "com.google.firebase.MESSAGING_EVENT" Intent. getData() = the extras other than "google.*", "gcm.*", "from",
// "message_type" and "collapse_key"; getNotification() is non-null when "gcm.notification.title" or
// "gcm.notification.body" is there.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    RemoteMessage(Bundle extras) {
        Bundle bundle = extras != null ? extras : new Bundle();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                    || key.equals("message_type") || key.equals("collapse_key") || value == null) {
                continue;
            }
            data.put(key, String.valueOf(value));
        }
        boolean hasNotification = bundle.getString("gcm.notification.title") != null
                || bundle.getString("gcm.notification.body") != null;
        notification = hasNotification ? new Notification() : null;
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        return notification;
    }

    // Stand-in for RemoteMessage.Notification: the notification part of a push message.
    public static class Notification {
        /**
         * This keeps no title or body, while FCM's Notification exposes them through getTitle and
         * getBody.
         */
        Notification() {
        }
    }
}
