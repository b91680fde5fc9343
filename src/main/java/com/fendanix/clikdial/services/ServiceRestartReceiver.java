/*
 * Answers the ACTION_RESTART_SERVICE broadcast that DialerService sends from onDestroy by starting
 * the service again as a foreground service. The restart is skipped when the static
 * isStoppedByUser flag shows that the notification's stop action ended the service.
 */
package com.fendanix.clikdial.services;

import app.logging.CommonUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ServiceRestartReceiver extends BroadcastReceiver {
    private static final String TAG = "ServiceRestartReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("ACTION_RESTART_SERVICE".equals(intent.getAction()) && !DialerService.isStoppedByUser) {
            Log.d(TAG,"Restarting DialerService");
            CommonUtils.logToFile(1,TAG,"Restarting DialerService");
            DialerService.restartEnabled.set(false); // Disable future restarts
            Intent serviceIntent = new Intent(context, DialerService.class);
            serviceIntent.setAction("ACTION_START_FOREGROUND_SERVICE");
            // startForegroundService obliges the service to call startForeground promptly, which
            // DialerService does in onCreate.
            context.startForegroundService(serviceIntent);
        }else{
            CommonUtils.logToFile(4,TAG,"Some problem with isStoppedByUser OR the alarm manager is repeating.");
            Log.d(TAG,"Some problem with isStoppedByUser OR the alarm manager is repeating.");
        }
    }
}
