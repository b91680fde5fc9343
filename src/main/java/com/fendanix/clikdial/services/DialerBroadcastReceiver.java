/*
 * Receives the open-dialer broadcast that DialerService sends with a phone number extra, and turns
 * it into a launch of DialerActivity in a new task. The launch happens only when the action
 * matches, the number is non-empty and the app may currently draw over other apps. Otherwise it
 * returns quietly, or it posts a notification asking the user to grant that permission.
 */
package com.fendanix.clikdial.services;

import app.logging.CommonUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import com.fendanix.clikdial.activities.DialerActivity;

public class DialerBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "DialerBroadcastReceiver";


    @Override
    public void onReceive(Context context, Intent intent) {
        // The action string must match the one DialerService sets on its broadcast intent; a null
        // intent or any other action ends here with nothing launched.
        if (intent == null || !"ACTION_OPEN_DIALER".equals(intent.getAction())) {
            return; // Ignore invalid intents
        }
        Log.d(TAG, "Dialer Broadcast Receiver receives action ACTION_OPEN_DIALER and the phone number.");
        CommonUtils.logToFile(1,TAG,"Received ACTION_OPEN_DIALER and the phone number.");

        String phoneNumber = intent.getStringExtra("phone_number");

        // A missing or empty number is dropped without any notification, unlike the permission
        // failure below.
        if(phoneNumber != null && !phoneNumber.isEmpty()) {
            Log.d(TAG,"Initiating Dialer Activity for the number: " + phoneNumber);
            CommonUtils.logToFile(4,TAG,"Initiating Dialer activity for the number: " + phoneNumber);

            // Create the intent for the Dialer Activity
            Intent dialerIntent = new Intent(context, DialerActivity.class);

            // Add the phone number as an extra
            dialerIntent.putExtra("phone_number", phoneNumber);

            // A receiver's Context has no activity task of its own, so starting an activity from
            // it needs FLAG_ACTIVITY_NEW_TASK.
            dialerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Log.d(TAG,"Intent created,phone number added as extra and flags added for Dialer Activity.");
            CommonUtils.logToFile(1,TAG,"Intent created, phone number added as extra and flags added for Dialer Activity.");

            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
            boolean isGranted =
                    sharedPreferences.getBoolean("is_overlay_permission_granted", false);

            // Settings.canDrawOverlays reports the system state at this moment; when it is false
            // the user is told by notification and the prepared intent is discarded.
            if (!Settings.canDrawOverlays(context)) {
                Log.d(TAG,"Display over other apps permission not granted");
                CommonUtils.logToFile(1,TAG,"Display over other apps permission not granted");
                CommonUtils.sendNotification2(context,"Permission not granted","Call could not be processed because 'Display over other apps' permission is not granted! Kindly grant it from the settings.");
                return;
            }

            Log.d(TAG,"Display over other apps permission was granted. Calling Dialer Activity");
            CommonUtils.logToFile(1,TAG,"Display over other apps permission was granted. Calling Dialer Activity");

            // Start the DialerActivity
            context.startActivity(dialerIntent);

        }
    }

}
