// Stand-in for com.google.firebase.messaging.FirebaseMessagingService. Host hooks (a test or the start runner starts
// the app's subclass with an Intent; Robolectric: buildService(MyFirebaseMessagingService.class, intent).create()
// .startCommand(0, 1)):
// - action "com.google.firebase.MESSAGING_EVENT": a RemoteMessage is built from the Intent's extras (data keys as
//   String extras, e.g. "phone_number" or "web_otp"; a notification part from "gcm.notification.title" /
//   "gcm.notification.body") and handed to onMessageReceived;
// - action "com.google.firebase.messaging.NEW_TOKEN": the "token" extra becomes the install's token, which
//   FirebaseMessaging answers from then on, and onNewToken gets it.
// Both are handled on the thread that runs onStartCommand (the main thread).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if ("com.google.firebase.MESSAGING_EVENT".equals(action)) {
                // This runs on the thread of onStartCommand; Firebase's service calls
                // onMessageReceived on a background thread.
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            } else if ("com.google.firebase.messaging.NEW_TOKEN".equals(action)) {
                String token = intent.getStringExtra("token");
                if (token != null) {
                    getSharedPreferences("com.google.firebase.messaging", MODE_PRIVATE).edit().putString("token", token).commit();
                }
                onNewToken(token);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
