/*
 * Runs the main screen after login, where the user starts or stops DialerService and sees whether
 * it is running. onCreate stores a weak reference to this activity in the shared
 * ActivityHolder.instance, subscribes a LiveDataObserver to the TaskDispatcher payload, and, for
 * subscribed users, posts the stored product id and purchase token to the subscription status
 * endpoint. Replies go to a SubscriptionErrorHandler on a background thread. onContentReady and
 * onStatusUpdateFailed show the progress overlay and block touches, then hide it and unblock them.
 */
package com.fendanix.clikdial.activities;

import androidx.core.content.ContextCompat;

import app.billing.TaskDispatcher;

import app.logging.CommonUtils;

import app.holders.ActivityHolder;

import app.session.SubscriptionErrorHandler;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import app.handlers.ServerRequestRunnable;

import com.fendanix.clikdial.R;
import com.fendanix.clikdial.services.DialerService;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.subscription.LiveDataObserver;

import app.handlers.BaseActivity;
import app.handlers.HomeClickListener;
import androidx.lifecycle.MutableLiveData;

/**
 * Main screen after login.
 * <p>
 * Lets the user start or stop the DialerService, shows the service status and
 * checks the subscription status with the server.
 * </p>
 */
public class HomeActivity extends BaseActivity {
    public static int DEFAULT_MODE;
    public static int DEFAULT_INT;
    public Button toggleButton;
    public TextView statusText, subscriptionText, accountText, activeInfoText, inactiveInfoText;
    public Drawable stopIcon, startIcon;
    public FrameLayout progressOverlay;
    public String runningStatusText, stoppedStatusText;
    public SpannableString activeSpannable, inactiveSpannable;
    public ImageButton infoButton;

    /**
     * Brings a new intent to the running screen; the extra below triggers a toggle.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getBooleanExtra("isInactiveServiceNotification", false)) {
            // toggleService flips the current state, so this extra stops a running service just as
            // it starts a stopped one.
            toggleService(this);
        }
    }

    @Override
    public final void onStatusUpdateFailed() {
        progressOverlay.setVisibility(View.GONE);

        // Undoes the FLAG_NOT_TOUCHABLE set in onContentReady; in this class no other method
        // clears it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public final void onContentReady() {
        progressOverlay.setVisibility(View.VISIBLE);

        // While this flag is set the window ignores all touches, so the overlay also blocks input,
        // not just the view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.logToFile(1, "HomeActivity", "Executing HomeActivity");
        setContentView(R.layout.activity_home);

        // The holder is made once per process; each new HomeActivity then becomes its current
        // activity.
        if (ActivityHolder.instance == null) {
            ActivityHolder.instance = new ActivityHolder(5, 0);
        }
        // A WeakReference lets a destroyed activity be garbage collected even though the static
        // holder outlives it.
        ActivityHolder.instance.activityRef = new WeakReference<>(this);

        Button profileButton = findViewById(R.id.profileButton);
        profileButton.setOnClickListener(new HomeClickListener(this, 0));

        // toggle service button
        toggleButton = findViewById(R.id.toggleAccessibilityButton);

        statusText = findViewById(R.id.statusText);

        getString(R.string.api_webhook);

        // stop button and play button icons
        stopIcon = ContextCompat.getDrawable(this, android.R.drawable.ic_media_pause);
        startIcon = ContextCompat.getDrawable(this, android.R.drawable.ic_media_play);

        // service status
        runningStatusText = "Dialer Service - Running";
        stoppedStatusText = "Dialer Service - Stopped";

        activeSpannable = new SpannableString("Use of web to dial out/copy-paste-dial a number from your mobile is now ACTIVE");
        // Indices 72 to 78 cover the six letters of "ACTIVE" at the end of the 78-character text.
        activeSpannable.setSpan(new ForegroundColorSpan(Color.GREEN), 72, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        activeSpannable.setSpan(new UnderlineSpan(), 72, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        inactiveSpannable = new SpannableString("Call to mobile from web is now DEACTIVATED");
        // Indices 31 to 42 cover "DEACTIVATED", the last 11 characters of the text.
        inactiveSpannable.setSpan(new ForegroundColorSpan(Color.RED), 31, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        inactiveSpannable.setSpan(new UnderlineSpan(), 31, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Must run after toggleButton, statusText, the icons and the status strings are set above,
        // since it uses all of them.
        updateToggleButton(this);

        // Set click listener
        toggleButton.setOnClickListener(new HomeClickListener(this, 1));

        SharedPreferences sharedPreferences = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);

        boolean hasRegistered = false;
        if (sharedPreferences.contains("has_registered")) {
            hasRegistered = sharedPreferences.getBoolean("has_registered", false);
            // A true value is removed after it is seen, so "User is registered" is logged only on
            // the first launch after registering; a false value is left in place.
            if (hasRegistered) {
                Log.d("HomeActivity", "User is registered");
                CommonUtils.logToFile(1, "HomeActivity", "User is registered");

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.remove("has_registered");
                editor.apply();
            } else {
                Log.d("HomeActivity", "has_registered key exists and is false, no action taken.");
                CommonUtils.logToFile(1, "HomeActivity", "has_registered key exists and is false, no action taken.");
            }
        } else {
            Log.d("HomeActivity", "Registration status not found, no action taken.");
            CommonUtils.logToFile(1, "HomeActivity", "Registration status not found, no action taken.");
        }

        activeInfoText = findViewById(R.id.activeInfoText);
        inactiveInfoText = findViewById(R.id.inactiveInfoText);

        accountText = findViewById(R.id.accountText);

        subscriptionText = findViewById(R.id.subscriptionText);

        // instantiate infoButton and progressOverlay
        infoButton = findViewById(R.id.infoButton);
        progressOverlay = findViewById(R.id.progressOverlay);

        SharedPreferences prefs = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);

        ((MutableLiveData) TaskDispatcher.getInstance().payload).observe(this, new LiveDataObserver(6, this, prefs));

        infoButton.setOnClickListener(new HomeClickListener(this, 2));

        CommonUtils.logToFile(4, "HomeActivity", "Performing subscription check");
        CommonUtils.logToFile(4, "SubscriptionStatusUpdater", "Executing checkAndUpdateSubscriptionStatus method");
        SharedPreferences subscriptionPrefs = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
        // The server check runs only for users stored as subscribed; everyone else skips it.
        if (!subscriptionPrefs.getBoolean("is_subscribed", false)) {
            CommonUtils.logToFile(4, "SubscriptionStatusUpdater", "User is not a subscriber!");
        } else {
            CommonUtils.logToFile(4, "SubscriptionStatusUpdater", "User is an active subscriber!");
            subscriptionPrefs.getLong("last_updated_time_of_subscription_status", 0L);
            System.currentTimeMillis();
            CommonUtils.logToFile(4, "SubscriptionStatusUpdater", "Updating subscription status");
            SubscriptionErrorHandler subscriptionCallback = new SubscriptionErrorHandler(21, subscriptionPrefs, this);
            CommonUtils.logToFile(4, "SubscriptionStatusFetcher", "Executing fetchExpiryDateFromServer method");
            try {
                SharedPreferences fetcherPrefs = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
                String productId = fetcherPrefs.getString("product_id", "");
                String purchaseToken = fetcherPrefs.getString("active_subscription_token", "");
                // A missing product id or token goes to the failure callback, and onCreate
                // returns; every view and listener is already set up by then.
                if (productId.isEmpty() || purchaseToken.isEmpty()) {
                    subscriptionCallback.onExpiryDateFetchFailed(new Exception("Could not find subscription ID " + productId + " OR purchase token " + purchaseToken));
                    return;
                }
                CommonUtils.logToFile(4, "SubscriptionStatusFetcher",
                        "Making request to server with subscription ID " + productId
                        + " and package " + getString(R.string.package_name));
                JSONObject requestBody = new JSONObject();
                requestBody.put("package_name", getString(R.string.package_name));
                requestBody.put("subscription_id", productId);
                requestBody.put("purchase_token", purchaseToken);
                // Built by plain concatenation, so the result depends on api_webhook carrying its
                // own trailing separator.
                String statusUrl = getString(R.string.api_webhook) + "getSubscriptionStatus.php";
                // The request runs on a new thread and reports to subscriptionCallback, so
                // onCreate does not wait for the reply.
                new Thread(new ServerRequestRunnable(statusUrl, requestBody, subscriptionCallback, 17)).start();
            } catch (Exception e) {
                subscriptionCallback.onExpiryDateFetchFailed(e);
            }
        }
    }

    /**
     * Shows pause, "Stop" and green while the service runs, and play, "Start" and red otherwise;
     * the state is read live each time, not cached.
     */
    public final void updateToggleButton(Context context) {
        if (isServiceRunning()) {
            // user can stop the service
            toggleButton.setCompoundDrawablesWithIntrinsicBounds(null, stopIcon, null, null);
            toggleButton.setText("Stop");
            toggleButton.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_green_light));
            statusText.setText(runningStatusText);
        } else {
            // user can start the service
            toggleButton.setCompoundDrawablesWithIntrinsicBounds(null, startIcon, null, null);
            toggleButton.setText("Start");
            toggleButton.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_red_light));
            statusText.setText(stoppedStatusText);
        }
    }

    // check if dialerService is running
    public final boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // On current Android versions this call lists only the caller's own services, which is
        // enough here because DialerService is in this app.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (DialerService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses stop or start from the live service state at the moment of the call.
     */
    public final void toggleService(Context context) {
        CommonUtils.logToFile(1, "HomeActivity", "User trying to toggle the foreground service");

        if (isServiceRunning()) {
            Log.d("HomeActivity", "Stopping DialerService");
            CommonUtils.logToFile(1, "HomeActivity", "Stopping DialerService");

            // Stop the service
            Intent serviceIntent = new Intent(this, DialerService.class);
            stopService(serviceIntent);

            Toast.makeText(this, "DialerService stopped", Toast.LENGTH_SHORT).show();

            // Set only when the user stops the service; the start branch leaves it unchanged.
            DialerService.isStoppedByUser = true;
        } else {
            Log.d("HomeActivity", "Starting DialerService");
            CommonUtils.logToFile(1, "HomeActivity", "Starting DialerService");

            // Start the service
            Intent serviceIntent = new Intent(this, DialerService.class);
            serviceIntent.setAction("ACTION_START_FOREGROUND_SERVICE");
            // Started as a foreground service with a named action, which the service can use to
            // tell this start apart from others.
            startForegroundService(serviceIntent);

            Toast.makeText(this, "DialerService started", Toast.LENGTH_SHORT).show();
        }

        // Always update UI after toggling
        updateToggleButton(context);
    }
}
