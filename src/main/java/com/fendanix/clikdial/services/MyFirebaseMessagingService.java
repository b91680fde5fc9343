/*
 * Handles incoming push messages and token refreshes for the dialer. A data message with a
 * phone_number goes to DialerService as an ACTION_OPEN_DIALER start command, but only while that
 * service's static isForegroundRunning flag shows it is up; otherwise the user gets a
 * notification. A data message without a number is shown as a web OTP notification, and a
 * notification-only message gets a warning. A new token is saved to SharedPreferences and, when a
 * user is signed in, posted with the user's UID to the server. checkAccountStatus reads the user's
 * status from the realtime database or, with no user signed in, clears the login flag and returns
 * to MainActivity.
 */
package com.fendanix.clikdial.services;

import app.logging.CommonUtils;

import app.network.RequestTask;

import app.session.SubscriptionErrorHandler;

import app.callbacks.BooleanCallback;

import app.registry.AppCallbacks;

import app.util.UrlBuilder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.handlers.MainThreadRunnable;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fendanix.clikdial.R;
import com.fendanix.clikdial.activities.MainActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import com.google.firebase.database.FirebaseDatabase;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static int DEFAULT_CODE;
    private static final String TAG = "MyFirebaseMessagingService";
    @Override
    public void onMessageReceived(RemoteMessage message) {
        CommonUtils.logToFile(1, TAG, "Firebase messaging service activated. " +
                "Executing onMessageReceived() method");
        // Extract call data from the message
        if (message.getData() != null && !message.getData().isEmpty()) {
            Log.d(TAG, "Message data exists");
            CommonUtils.logToFile(1,TAG, "Message data exists");
            String phoneNumber = message.getData().get("phone_number");
            // Any data payload whose phone_number is absent or empty is treated as a web OTP
            // message, whether or not it carries a web_otp key.
            if(phoneNumber != null && !phoneNumber.isEmpty()) {
                Log.d(TAG, "Requesting to place call for " + phoneNumber);
                CommonUtils.logToFile(1,TAG, "Requesting to place call for " + phoneNumber);

                // The flag is static state in this process; when the dialer service is not in the
                // foreground, the request is dropped after notifying the user rather than queued.
                if (!DialerService.isForegroundRunning) {
                    Log.d(TAG, "DialerService is inactive, cannot process message.");
                    CommonUtils.logToFile(1,TAG, "DialerService is inactive, cannot process message. Calling sendNotification.");
                    CommonUtils.sendNotification2(this,"Inactive Service", getString(R.string.inactive_service_msg));
                    return;
                }
                Log.d(TAG, "Calling startForegroundDialerService method for number " +phoneNumber);
                CommonUtils.logToFile(1,TAG,
                        "Calling startForegroundDialerService method for number " +phoneNumber);
                startForegroundDialerService(phoneNumber);
            }
            else{
                String webOtp = message.getData().get("web_otp");
                Log.d(TAG, "Key phone_number does not exist. The user is trying to receive web related OTP");
                CommonUtils.logToFile(1,TAG,
                        "Key phone_number does not exist. The user is trying to receive web related OTP");
                CommonUtils.sendNotification2(this, "Clikdial Web OTP", "Your OTP to login/register on web is "+
                        webOtp);
            }
        }
        else{
            // With an empty data map, only messages that carry a notification payload produce a
            // warning; all others end here with no effect.
            if (message.getNotification() != null) {
                Log.d(TAG, "Message data does not exist, just sending notification");
                CommonUtils.logToFile(1,TAG,"Message data does not exist, just sending notification");
                CommonUtils.sendNotification2(this, "Empty data", "You did not provide a phone number to place the call!");
            }
        }

    }

    /**
     * Runs whenever the messaging token is replaced. The token is stored locally first, so it is
     * kept even when no user is signed in, and it is sent to the server only for a signed-in user.
     */
    @Override
    public void onNewToken(String token) {

            Log.d(TAG, "Refreshed token: " + token);
            CommonUtils.logToFile(1,TAG,"Storing the token in shared prefs : " +token);

            // Store the token in SharedPreferences
            SharedPreferences sharedPreferences = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("fcm_token", token);
            // apply writes asynchronously and does not report failure.
            editor.apply();
            CommonUtils.logToFile(1,TAG,"Token stored in SharedPreferences.");


            // Check if the user is authenticated, then associate the token with the user
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            FirebaseUser user = firebaseAuth.getCurrentUser();

            if (user != null) {
                String authId = user.getUid(); // Get Firebase Authentication UID
                Log.d(TAG, "User is authenticated. Associating refreshed token with user.");
                RequestTask requestTask = new RequestTask(1);
                CommonUtils.logToFile(4,TAG,"Executing updateTokenInFirebase");
                if (token != null && authId != null) {
                    // Send the token to the server under the authenticated user's ID
                    String url = UrlBuilder.concat(getString(R.string.base_url), "update_token.php");
                    OkHttpClient client = new OkHttpClient();
                    // The form fields new_token and auth_id are what update_token.php receives in
                    // the POST body; renaming either changes the request the server sees.
                    FormBody body = new FormBody.Builder()
                            .add("new_token", token)
                            .add("auth_id", authId)
                            .build();
                    Request request = new Request.Builder()
                            .url(url)
                            .method("POST", body)
                            .build();
                    // The call is enqueued on OkHttp's dispatcher threads, so this method returns
                    // before the server answers; the response or failure goes to
                    // SubscriptionErrorHandler.
                    client.newCall(request).enqueue(new SubscriptionErrorHandler(this, requestTask, 20));
                } else {
                    CommonUtils.logToFile(4,TAG,"Token or mobile number or auth id is missing. Cannot proceed.");
                    Log.e(TAG, "Token or mobile number is missing. Cannot proceed.");
                    // The runnable is posted to the main looper because this callback runs off the
                    // main thread; checkAccountStatus then runs here right away, without waiting
                    // for it.
                    new Handler(Looper.getMainLooper()).post(new MainThreadRunnable(this, 26));
                    checkAccountStatus();
                }
            } else {
                Log.d(TAG,"User is not authenticated. Token will be associated after login.");
                CommonUtils.logToFile(4,TAG,"User is not authenticated. Token will be associated after login.");
            }

    }

    /**
     * Sends the number to DialerService with ACTION_OPEN_DIALER through startService; the service
     * relays it as a broadcast to DialerBroadcastReceiver, which opens the dialer screen. The
     * caller has already checked that the service is in the foreground.
     */
    private void startForegroundDialerService(String phoneNumber) {
        Log.d(TAG, "Executing startForegroundDialerService() method");
        CommonUtils.logToFile(1,TAG, "Executing startForegroundDialerService() method");
        Intent intent = new Intent(this, DialerService.class);
        Log.d(TAG, "Setting action ACTION_OPEN_DIALER on the created intent.");
        CommonUtils.logToFile(1,TAG, "Setting action ACTION_OPEN_DIALER on the created intent and adding phone_number as extra on the created intent.");
        intent.setAction("ACTION_OPEN_DIALER");
        Log.d(TAG, "Adding phone_number as extra on the created intent.");
        CommonUtils.logToFile(1,TAG, "Initiating DialerService as foreground service !");
        intent.putExtra("phone_number", phoneNumber);
        startService(intent);
    }

    /**
     * Reads the node uid/status of the signed-in user from the realtime database; completion goes
     * to BooleanCallback and failure to AppCallbacks, both asynchronously. With no signed-in user
     * it logs the user out locally instead.
     */
    public void checkAccountStatus(){
        // Retrieve the user's authId from Firebase authentication
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = firebaseAuth.getCurrentUser();
        if (currentUser != null) {
            String uid = currentUser.getUid();
            Log.d(TAG, "user uid "+uid);
            CommonUtils.logToFile(4,TAG, "user uid "+uid);

            // Retrieve the 'status' entry of the user
            FirebaseDatabase.getInstance().getReference().child(uid).child("status").get()
                    .addOnCompleteListener(new BooleanCallback(this,6))
                    .addOnFailureListener(new AppCallbacks(13));
        } else {
            Log.e(TAG, "User is not authenticated");
            CommonUtils.logToFile(4,TAG, "User is not authenticated");
            SharedPreferences sharedPreferences = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Removing isLoggedIn, rather than setting it to false, leaves the key absent so
            // readers fall back to their own default.
            editor.remove("isLoggedIn");
            editor.apply();
            Intent intent = new Intent(MyFirebaseMessagingService.this, MainActivity.class);
            // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK drops
            // the task's existing activities so MainActivity becomes its only screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

}
