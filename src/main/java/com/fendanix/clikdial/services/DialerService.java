/*
 * Keeps a foreground service running that relays open-dialer requests to DialerBroadcastReceiver,
 * and asks to be restarted when it is destroyed without the user's consent. Creation and the
 * ACTION_START_FOREGROUND_SERVICE command both go through startDialerForeground, which posts the
 * persistent notification once, guarded by the static isForegroundRunning flag. ACTION_OPEN_DIALER
 * commands from MyFirebaseMessagingService are passed on as an explicit broadcast carrying the
 * phone number. The static flags are shared with the package's receivers: StopServiceReceiver sets
 * isStoppedByUser, ServiceRestartReceiver reads it and clears restartEnabled, and onDestroy resets
 * them.
 */
package com.fendanix.clikdial.services;

import app.logging.CommonUtils;

import app.holders.ActivityHolder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import app.handlers.MainThreadRunnable;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.fendanix.clikdial.R;
import com.fendanix.clikdial.activities.HomeActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public class DialerService extends Service {

    private static final String TAG = "DialerService";

    /**
     * Static, so it lasts as long as the process and starts false in a new one; it is set in
     * startDialerForeground, cleared in onDestroy, and read by MyFirebaseMessagingService to
     * refuse calls while the service is down.
     */
    public static boolean isForegroundRunning = false;
    /**
     * Set to true by StopServiceReceiver when the notification's stop action is used; onDestroy
     * consumes it and resets it to false, so only the next destruction counts as user-initiated.
     */
    public static boolean isStoppedByUser = false;
    /**
     * ServiceRestartReceiver sets this to false when it restarts the service, and onDestroy sets
     * it back to true.
     */
    public static final AtomicBoolean restartEnabled = new AtomicBoolean(true);

    @Override
    public void onCreate() {
        super.onCreate();
        CommonUtils.logToFile(1,TAG,"Executing onCreate method.");
        // Entering the foreground here matters because a service started with
        // startForegroundService must call startForeground promptly, and onCreate runs before the
        // first onStartCommand.
        startDialerForeground();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CommonUtils.logToFile(1,TAG,"Executing onStartCommand method.");
        if (intent != null && intent.getAction()!=null) {
            String action = intent.getAction();
            switch (action) {
                case "ACTION_START_FOREGROUND_SERVICE":
                    Log.d(TAG, "The action has been received from MAIN ACTIVITY!");
                    CommonUtils.logToFile(1,TAG,"The action has been received from MAIN ACTIVITY!");

                    // Because onCreate has already run startDialerForeground, the flag is normally
                    // true by the first command and this branch only logs.
                    if (!isForegroundRunning) {
                        CommonUtils.logToFile(1,TAG,"Foreground service is not running. Starting it and calling startCallLogService");
                        // Start as a foreground service
                        startDialerForeground();
                }else{
                        Log.d(TAG, "Foreground service is already running.");
                        CommonUtils.logToFile(1,TAG,"Foreground service is already running.");
                    }
                    break;
                case "ACTION_OPEN_DIALER":
                    Log.d(TAG, "The action has been received from FIREBASE SERVICE, initiating the broadcast.");
                    CommonUtils.logToFile(1,TAG,"The action has been received from FIREBASE SERVICE, initiating the broadcast.");
                    String phoneNumber = intent.getStringExtra("phone_number");
                    // A missing or empty number is dropped silently and the service keeps running.
                    if(phoneNumber != null && !phoneNumber.isEmpty()) {
                        Log.d(TAG, "Sending open dialer broadcast");
                        CommonUtils.logToFile(1,TAG,"Sending open dialer broadcast");
                        Log.d(TAG, "Initiating Dialer Broadcast Receiver");
                        CommonUtils.logToFile(4,TAG,"Initiating Dialer broadcast Receiver");

                        // Create the intent for the broadcast
                        Intent broadcastIntent = new Intent(this, DialerBroadcastReceiver.class);
                        Log.d(TAG, "Setting action ACTION_OPEN_DIALER and phone_number as extra on the broadcast intent");
                        CommonUtils.logToFile(4,TAG,"Setting action ACTION_OPEN_DIALER and phone_number as extra on the broadcast intent");
                        // DialerBroadcastReceiver checks this exact action; changing the string on
                        // one side only makes the receiver ignore every broadcast.
                        broadcastIntent.setAction("ACTION_OPEN_DIALER");
                        broadcastIntent.putExtra("phone_number", phoneNumber);
                        CommonUtils.logToFile(1,TAG,"Sending the broadcast intent");
                        sendBroadcast(broadcastIntent);
                    }
                    break;
            }
        }else{
            Log.d(TAG, "The intent received in on start command is null or get action returned null");
            CommonUtils.logToFile(4,TAG,"The intent received in on start command is null or get action returned null");
        }
        // START_STICKY asks the system to recreate the service after it is killed, and
        // onStartCommand may then get a null intent, which takes the else branch above.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    /**
     * Builds the ongoing notification and promotes the service to the foreground. The flag is set
     * before any work, so a second call, for example onCreate followed by
     * ACTION_START_FOREGROUND_SERVICE, returns early without posting a duplicate.
     */
    public void startDialerForeground() {
         CommonUtils.logToFile(4,TAG,"startForegroundService() method executing.");
        // Prevent re-initialization if already running
        if (isForegroundRunning) {
            Log.d(TAG, "Foreground service is already running.");
            CommonUtils.logToFile(1,TAG,"Foreground service is already running.");
            return;
        }

        // Set the foreground service flag to true
        isForegroundRunning = true;

        CommonUtils.logToFile(1,TAG,"Foreground service is off. Starting the foreground service.");
        Intent intent = new Intent(this, HomeActivity.class);
        // Tapping the notification body opens HomeActivity; FLAG_IMMUTABLE stops the holder of the
        // PendingIntent from altering it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Log.d(TAG, "Creating stop service intent");
        CommonUtils.logToFile(4,TAG,"Creating stop service intent");
        Intent stopIntent = new Intent(this, StopServiceReceiver.class);
        stopIntent.setAction("ACTION_STOP_SERVICE");
        CommonUtils.logToFile(4,TAG,"Action set as ACTION_STOP_SERVICE on the stop service intent");
        // The Stop Service button fires this explicit broadcast at StopServiceReceiver, which
        // stops the service and marks the stop as user-initiated.
        PendingIntent stopPendingIntent = PendingIntent.getBroadcast(this, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE);
        String channelId = "DialerServiceChannel";
        // Creating a channel whose id already exists does not recreate it, so repeating this on
        // each start is harmless; IMPORTANCE_LOW keeps the persistent notification silent.
        NotificationChannel channel = new NotificationChannel(channelId, "Dialer Service Channel", NotificationManager.IMPORTANCE_LOW);
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(this, channelId)
                .setContentTitle("ClikDial Call Service")
                .setContentText("ClikDial service is running(This message appears till service is ON)")
                .setSmallIcon(R.drawable.ic_call_icon)
                .setContentIntent(pendingIntent)
                .addAction(android.R.drawable.ic_media_pause, "Stop Service", stopPendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText("ClikDial service is running (This message appears till service is ON)"));

        CommonUtils.logToFile(1,TAG,"Foreground service started (noticeable in notification with stop service functionality)");
        // Notification id 1 identifies this ongoing notification; startForeground does not accept
        // an id of 0.
        startForeground(1, notifBuilder.build());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared first so that a later onCreate, or MyFirebaseMessagingService, sees the service
        // as down.
        isForegroundRunning = false;
        CommonUtils.logToFile(1,TAG,"Service destroyed");
        HomeActivity activity = ActivityHolder.getInstance().getActivity();

        // A null result means no activity is registered, and the toggle refresh is skipped.
        if (activity != null) {
            Log.d(TAG, "Updating the service icon on home page");
            CommonUtils.logToFile(4,TAG,"Updating the service icon on home page");
            activity.updateToggleButton(this);
        }
        // Re-enable restarts
        restartEnabled.set(true);
        // Only a stop that did not come from the notification action leads to a restart: an
        // implicit ACTION_RESTART_SERVICE broadcast for ServiceRestartReceiver, plus a main-thread
        // task posted 5000 ms later.
        if (!isStoppedByUser) {
            Log.d(TAG,"The service wasn't stopped by user. Sending broadcast to restart service");
            CommonUtils.logToFile(1,TAG,"The service wasn't stopped by user. Sending broadcast to restart service");
            Intent broadcastIntent = new Intent("ACTION_RESTART_SERVICE");
            sendBroadcast(broadcastIntent);
            Log.d(TAG,"Sending broadcast with intent ACTION_RESTART_SERVICE");
            CommonUtils.logToFile(1,TAG,"Sending broadcast with intent ACTION_RESTART_SERVICE");
            new Handler().postDelayed(new MainThreadRunnable(this, 25), 5000);
        } else {
            Log.d(TAG,"The service was stopped by user.");
            CommonUtils.logToFile(4,TAG,"The service was stopped by user.");

            // Reset so that a later system kill of a restarted service is again treated as
            // unintended.
            isStoppedByUser = false;
        }
    }

}
