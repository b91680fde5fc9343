// Stand-in for com.google.firebase.messaging.FirebaseMessaging: hands out this install's push token, made once (or the
// last one handed in with NEW_TOKEN, see FirebaseMessagingService) and kept in the stand-in's own SharedPreferences
// ("com.google.firebase.messaging", key "token").
// R8 names: c() = getInstance(), e() = getToken(), a() = blockingGetToken().
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Base64;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public static FirebaseMessaging c() {
        return getInstance();
    }

    public Task<String> getToken() {
        try {
            return Tasks.forResult(a());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<String> e() {
        return getToken();
    }

    public synchronized String a() {
        Context context = ActivityThread.currentApplication();
        if (context == null) {
            throw new IllegalStateException("No application to keep the push token in");
        }
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            // FCM gets the token from its servers; here it is 48 random bytes, which make 64
            // base64url characters.
            byte[] bytes = new byte[48];
            new SecureRandom().nextBytes(bytes);
            token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
            prefs.edit().putString("token", token).commit();
        }
        return token;
    }
}
