/*
 * Handles the notification's Stop Service action by stopping DialerService and setting its static
 * isStoppedByUser flag, which DialerService.onDestroy reads to skip its restart broadcast and then
 * clears.
 */
package com.fendanix.clikdial.services;

import app.logging.CommonUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class StopServiceReceiver extends BroadcastReceiver {
    private static final String TAG = "StopServiceReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("ACTION_STOP_SERVICE".equals(intent.getAction())) {
            Log.d(TAG,"Stopping DialerService");
            CommonUtils.logToFile(1,TAG,"Received ACTION_OPEN_DIALER and the phone number.");
            Intent serviceIntent = new Intent(context, DialerService.class);
            context.stopService(serviceIntent);
            Log.d(TAG,"The user has stopped the service");
            CommonUtils.logToFile(1,TAG,"The user has stopped the service");
            // Within this package, only this receiver sets the flag to true; any other action is
            // ignored with no side effects.
            DialerService.isStoppedByUser = true;
        }
    }
}
