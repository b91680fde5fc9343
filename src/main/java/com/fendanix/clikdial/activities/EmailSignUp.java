/*
 * Runs an e-mail sign-up screen that verifies an address with a one-time code and then routes the
 * user onward. The activity makes a four-digit code, posts it with the address to the server on a
 * background thread, and checks what the user types back against it. The fields isOtpActive,
 * isEmailVerified, otpSentTimestamp and otpExpiryTime decide which of three view layouts
 * refreshUiState shows. The overlay and notification permission results both end in
 * checkRegistrationStatus, which starts RegistrationTask or calls navigateAfterRegistrationCheck
 * to open HomeActivity or PhoneVerificationActivity.
 */
package com.fendanix.clikdial.activities;

import androidx.core.content.ContextCompat;
import app.util.UrlBuilder;

import app.billing.TaskDispatcher;

import app.logging.CommonUtils;

import tasks.RegistrationTask;

import app.holders.ActivityHolder;

import app.network.ServerRequestTask;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.handlers.ServerRequestRunnable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fendanix.clikdial.R;


import java.security.SecureRandom;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.handlers.EmailSignUpClickListener;
import app.handlers.EmailSignUpToastRunnable;
import app.handlers.EmailSignUpUiRunnable;
import app.handlers.InputValidationWatcher;
import app.handlers.ResendTimer;

import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatActivity;

public class EmailSignUp extends AppCompatActivity {
    public static int EMPTY_FLAGS;
    public EditText emailInput, otpInput;
    public TextView emailStatusText, resendCountdownText, otpHintText;
    public MaterialButton sendOtpButton, verifyButton, continueButton, actionButton;
    public FrameLayout progressOverlay;
    public TextInputLayout otpInputLayout;

    /**
     * When true, navigateAfterRegistrationCheck sends the user to phone verification even if
     * registration is complete.
     */
    public boolean isPlanFetchPending = false;

    /**
     * -1 means no code has been made yet; it is also the default when the saved state holds none.
     */
    public int generatedOtp = -1;
    public boolean isOtpActive = false;
    public boolean isEmailVerified = false;
    /**
     * Both times are epoch milliseconds read from preferences in onCreate; 0 means nothing was
     * stored.
     */
    public long otpSentTimestamp = 0;
    public long otpExpiryTime = 0;
    /**
     * Cancelled in onDestroy and in the first UI state, so a countdown never runs once its screen
     * is gone.
     */
    public CountDownTimer resendTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_sign_up);
        CommonUtils.logToFile(1, "EmailSignUp", "Executing on create method!");

        CommonUtils.logToFile(4, "EmailSignUp", "Executing on create method!");

        // Initialize views
        emailInput = findViewById(R.id.emailInput);
        emailStatusText = findViewById(R.id.emailStatusText);
        sendOtpButton = findViewById(R.id.sendOtpButton);
        otpInputLayout = findViewById(R.id.otpInputLayout);
        otpInput = findViewById(R.id.otpInput);
        resendCountdownText = findViewById(R.id.resendCountdownText);
        
        otpHintText = findViewById(R.id.otpHintText);
        verifyButton = findViewById(R.id.verifyButton);
        continueButton = findViewById(R.id.continueButton);
        // actionButton is only another reference to the continue button, not a separate view.
        actionButton = continueButton;
        progressOverlay = findViewById(R.id.progressOverlay);

        // --- restore last entered email ---
        String lastEmail = getSharedPreferences("MyAppPrefs", MODE_PRIVATE)
                .getString("saved_email", "");
        // This address was written by onPause, so the field shows the last address typed even
        // after the process restarts.
        emailInput.setText(lastEmail);

        CommonUtils.logToFile(4, "EmailSignUp", "Executing setup listeners!");

        // Setup listeners
        emailInput.addTextChangedListener(new InputValidationWatcher(this, 0));
        sendOtpButton.setOnClickListener(new EmailSignUpClickListener(this, 0));
        otpInput.addTextChangedListener(new InputValidationWatcher(this, 1));
        verifyButton.setOnClickListener(new EmailSignUpClickListener(this, 1));
        continueButton.setOnClickListener(new EmailSignUpClickListener(this, 2));

        // Restore state if needed
        SharedPreferences prefs = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
        otpSentTimestamp = prefs.getLong("otp_sent_timestamp", 0);
        otpExpiryTime = prefs.getLong("otp_expiry_time", 0);

        long currentTime = System.currentTimeMillis();
        // An expiry still in the future resumes the waiting-for-code state; a missing expiry
        // defaults to 0, which is always in the past, so it shows the e-mail entry state. Only
        // isOtpActive is rebuilt here, and isEmailVerified starts false.
        if (otpExpiryTime > currentTime) {
            isOtpActive = true;
        } else {
            isOtpActive = false;
        }

        // Runs after the listeners are attached and the timestamps are read, because the layout it
        // picks depends on both.
        refreshUiState();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (resendTimer != null) resendTimer.cancel();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String email = emailInput.getText().toString();
        outState.putString("saved_email", email);
        // The code lives only in the Bundle, so it survives a configuration change but not a fresh
        // start of the activity.
        outState.putInt("generated_otp", generatedOtp);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String email = savedInstanceState.getString("saved_email", "");
        emailInput.setText(email);
        // Restoring -1 when the key is absent keeps the "no code yet" meaning.
        generatedOtp = savedInstanceState.getInt("generated_otp", -1);
        // setText runs the e-mail watcher, which enables the send button; the OTP state decides it again
        refreshUiState();

    }

    @Override
    public final void onPause() {
        super.onPause();
        String email = emailInput.getText().toString();

        // store in SharedPreferences
        getSharedPreferences("MyAppPrefs", MODE_PRIVATE)
                .edit()
                .putString("saved_email", email)
                .apply();
    }

    /**
     * Blank or whitespace-only input fails before the pattern is tried; the pattern check itself
     * runs on the untrimmed text.
     */
    public static boolean isValidEmail(String email) {
        return !email.trim().isEmpty() && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Picks one of three layouts from isOtpActive and isEmailVerified, and recomputes button
     * enablement from the current input, so any change to state or input should be followed by a
     * call here.
     */
    public final void refreshUiState() {
        long currentTime = System.currentTimeMillis();

        // State 1: Initial Email
        if (!isOtpActive) {
            emailInput.setVisibility(View.VISIBLE);
            emailInput.setEnabled(true);
            emailStatusText.setVisibility(View.GONE);

            sendOtpButton.setVisibility(View.VISIBLE);
            // The send button stays disabled until the typed text passes isValidEmail.
            sendOtpButton.setEnabled(isValidEmail(emailInput.getText().toString()));

            otpInputLayout.setVisibility(View.GONE);
            resendCountdownText.setVisibility(View.GONE);
            otpHintText.setVisibility(View.GONE);
            verifyButton.setVisibility(View.GONE);
            continueButton.setVisibility(View.GONE);
            if (resendTimer != null) resendTimer.cancel();
        } 
        // State 2: OTP Sent (Waiting for verification)
        else if (isOtpActive && !isEmailVerified) {
            emailInput.setEnabled(false);
            emailStatusText.setVisibility(View.GONE);

            sendOtpButton.setText("Resend OTP");
            sendOtpButton.setVisibility(View.VISIBLE);

            otpInputLayout.setVisibility(View.VISIBLE);
            otpHintText.setVisibility(View.GONE); 
            
            verifyButton.setVisibility(View.VISIBLE);
            // Enabled only for exactly four characters after trimming, which matches the 1000 to
            // 9999 range of generated codes.
            verifyButton.setEnabled(otpInput.getText().toString().trim().length() == 4);

            // Resend is held back for 60000 ms after sending. For example, if the code went out
            // 45000 ms ago, timeRemaining is 15000 and the button stays off while the timer runs.
            long resendAvailableAt = otpSentTimestamp + 60000;
            if (currentTime < resendAvailableAt) {
                long timeRemaining = resendAvailableAt - currentTime;
                resendCountdownText.setVisibility(View.VISIBLE);
                sendOtpButton.setEnabled(false);
                
                // Any earlier timer is cancelled first so repeated refreshes never leave two
                // countdowns running.
                if (resendTimer != null) resendTimer.cancel();
                // The timer gets only the remaining time, so after a rotation it counts down what
                // is left, not a fresh minute.
                resendTimer = new ResendTimer(this, timeRemaining, 1000, 1);
                resendTimer.start();
            } else {
                resendCountdownText.setVisibility(View.GONE);
                sendOtpButton.setEnabled(true);
                // Once resend is allowed, the address field is unlocked again so the user can fix
                // it before resending.
                emailInput.setEnabled(true);
            }

            continueButton.setVisibility(View.GONE);
        }
        // State 3: Verified
        else {
            emailInput.setVisibility(View.VISIBLE);
            emailInput.setEnabled(false);
            emailStatusText.setText("Email verified");
            emailStatusText.setTextColor(getResources().getColor(android.R.color.holo_green_dark));
            emailStatusText.setVisibility(View.VISIBLE);

            sendOtpButton.setVisibility(View.GONE);
            otpInputLayout.setVisibility(View.GONE);
            resendCountdownText.setVisibility(View.GONE);
            otpHintText.setVisibility(View.GONE);
            verifyButton.setVisibility(View.GONE);

            continueButton.setVisibility(View.VISIBLE);
            continueButton.setEnabled(true);
        }
    }

    /**
     * Checks the trimmed address, makes a new code, shows the progress overlay and posts address
     * and code to the server on a new thread. Calling it again replaces generatedOtp, so only the
     * newest code matches.
     */
    public final void sendOtp() {
        CommonUtils.logToFile(4, "EmailSignUp", "Sending OTP to email");

        String email = emailInput.getText().toString().trim();
        // On an invalid address the method returns before making a code or showing the overlay.
        if (!isValidEmail(email)) {
            emailStatusText.setText("Enter a valid email first.");
            emailStatusText.setVisibility(View.VISIBLE);
            return;
        }

        // Generate 4 digit OTP (1000 to 9999)
        generatedOtp = 1000 + new SecureRandom().nextInt(9000);
        android.util.Log.d("EmailSignUp", "Generated OTP");

        progressOverlay.setVisibility(View.VISIBLE);

        // Build JSON object for the request
        JSONObject jsonBodyObj = new JSONObject();
        try {
            jsonBodyObj.put("email", email);
            jsonBodyObj.put("otp", generatedOtp);
        } catch (JSONException jsonException) {
            CommonUtils.logToFile(3, "EmailSignUp", "Failed to build request " + jsonException.getMessage());
            // The overlay shown just above must be hidden on this early return, or it would stay
            // over the screen.
            hideProgress();
            Toast.makeText(this, "Failed to build request.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The endpoint is the api_webhook resource string joined with the script name by
        // UrlBuilder.concat.
        String urlSendOtp = UrlBuilder.concat(getString(R.string.api_webhook), "get_email_otp.php");
        Runnable sendOtpRunnable = new ServerRequestRunnable(this, urlSendOtp, jsonBodyObj, 6);
        // Network work runs off the UI thread; this method returns before the request finishes.
        new Thread(sendOtpRunnable).start();
    }

    public final void checkRegistrationStatus() {
        CommonUtils.logToFile(4, "EmailSignUp", "Executing check if registering");
        SharedPreferences prefs = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
        boolean hasRegistered = prefs.getBoolean("has_registered", false);
        // Counts as complete only when the key exists and holds true.
        boolean isRegistrationComplete = prefs.contains("isRegistrationComplete") &&
                prefs.getBoolean("isRegistrationComplete", false);

        HashMap<String, String> deviceInfo = getDeviceInfo();

        // When the key was never stored, the status is unknown and a RegistrationTask runs on a
        // background thread; otherwise the stored value is used to navigate at once.
        if (!prefs.contains("isRegistrationComplete")) {
            ActivityHolder activityHolder = new ActivityHolder(this);
            new Thread(new RegistrationTask(this, activityHolder, 3)).start();
        } else {
            navigateAfterRegistrationCheck(isRegistrationComplete);
        }
    }

    /**
     * Opens HomeActivity only when registration is complete and no plan fetch is pending. In every
     * other case it opens PhoneVerificationActivity, first posting device info when registration
     * is incomplete. A complete registration with a pending plan fetch goes to phone verification
     * without posting device info.
     */
    public final void navigateAfterRegistrationCheck(boolean isRegistrationComplete) {
        CommonUtils.logToFile(4, "EmailSignUp", "Executing proceed with registration check");
        // Registration complete — go straight to HomeActivity
        if (!this.isPlanFetchPending && isRegistrationComplete) {
            CommonUtils.logToFile(4, "EmailSignUp","Triggering plan fetch for email login");
            // The plan fetch is started through the dispatcher before this screen finishes.
            TaskDispatcher.getInstance().startWork(this);

            CommonUtils.logToFile(1, "EmailSignUp", "Navigating to home page");
            Intent intent = new Intent(this, HomeActivity.class);
            // NEW_TASK with CLEAR_TASK clears the back stack, so Back from the next screen does
            // not return here; finish() ends this activity too.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            CommonUtils.logToFile(1, "EmailSignUp", "Calling getDeviceInfo method");

            if (!isRegistrationComplete) {
                SharedPreferences prefs = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
                // "does_not_exist" is sent as the number when none was stored.
                String mobileNumber = prefs.getString("mobile_number", "does_not_exist");
                CommonUtils.logToFile(1, "EmailSignUp", "Calling storeDeviceInfo method for " + mobileNumber);

                // Collect the device info to store
                HashMap<String, String> deviceInfo = getDeviceInfo();

                CommonUtils.logToFile(1, "EmailSignUp", "Executing storeDeviceInfo method");
                // Device info goes out on a background thread, and navigation below does not wait
                // for it.
                new Thread(new ServerRequestRunnable(this, deviceInfo, mobileNumber, 4)).start();
            }

            CommonUtils.logToFile(1, "EmailSignUp", "Navigating to phone verification activity");

            CommonUtils.logToFile(4, "EmailSignUp", "Making intent for PhoneVerificationActivity");
            Intent intent = new Intent(this, PhoneVerificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 4321 is the code used to request the notification permission in onActivityResult.
        if (requestCode == 4321) {
            // An empty result array, as when the request is cancelled, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                android.util.Log.d("EmailSignUp", "Notification permission granted");
                CommonUtils.logToFile(1, "EmailSignUp", "Notification permission granted");
            } else {
                android.util.Log.d("EmailSignUp", "Notification permission not granted");
                CommonUtils.logToFile(2, "EmailSignUp", "Notification permission not granted");
                runOnUiThread(new EmailSignUpToastRunnable(this, "Notification permission not granted!", 0));
            }

            // Runs whether or not the permission was granted, so a denial only shows a toast and
            // does not stop the flow.
            checkRegistrationStatus();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        CommonUtils.logToFile(4, "EmailSignUp", "Inside onActivityResult method");

        // Overlay permission
        if (requestCode == 1234) {
            // The overlay result is only logged; a refusal does not change what happens next.
            boolean overlayGranted = Settings.canDrawOverlays(this);

            if (overlayGranted) {
                android.util.Log.d("EmailSignUp", "Overlay permission granted");
                CommonUtils.logToFile(1, "EmailSignUp", "Overlay permission granted");
            } else {
                android.util.Log.d("EmailSignUp", "Overlay permission not granted");
                CommonUtils.logToFile(2, "EmailSignUp", "Overlay permission not granted");
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    // Returns without the registration check; onRequestPermissionsResult runs it
                    // when the user answers, so it runs once on each path.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 4321);
                    return;
                } else {
                    android.util.Log.d("EmailSignUp", "Notification permission already granted");
                    CommonUtils.logToFile(1, "EmailSignUp", "Notification permission already granted");
                }
            } else {
                android.util.Log.d("EmailSignUp", "Version is below android 13 . No notification permission needed");
                CommonUtils.logToFile(1, "EmailSignUp", "Version is below android 13 . No notification permission needed");
            }

            checkRegistrationStatus();
        }
    }

    /**
     * Builds a string-to-string map of device facts for the server. network_type appears only when
     * connected, and battery_charging only when the battery broadcast is returned.
     */
    public final HashMap<String, String> getDeviceInfo() {
        CommonUtils.logToFile(1, "EmailSignUp", "Executing getDeviceInfo method");

        HashMap<String, String> deviceInfo = new HashMap<>();

        // Device basics
        deviceInfo.put("manufacturer", Build.MANUFACTURER);
        deviceInfo.put("model", Build.MODEL);
        deviceInfo.put("android_version", Build.VERSION.RELEASE);

        // Check for custom ROM
        boolean customRom = !Build.FINGERPRINT.contains("generic")
                && !Build.FINGERPRINT.contains("unknown");
        deviceInfo.put("is_custom_rom", customRom ? "yes" : "no");

        // Network check
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        deviceInfo.put("network_connected", isConnected ? "yes" : "no");
        if (isConnected) {
            deviceInfo.put("network_type",
                    activeNetwork.getType() == ConnectivityManager.TYPE_WIFI ? "WiFi" : "Mobile");
        }

        // Battery check
        BatteryManager bm = (BatteryManager) getSystemService(BATTERY_SERVICE);
        int batteryLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        // Stored with a percent sign, for example 85 becomes "85%".
        deviceInfo.put("battery_level", batteryLevel + "%");

        // A null receiver registers nothing; it only returns the last sticky battery broadcast,
        // which may be null.
        Intent batteryStatus = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryStatus != null) {
            int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery counts as charging as well.
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL;
            deviceInfo.put("battery_charging", isCharging ? "yes" : "no");
        }

        return deviceInfo;
    }

    public final void hideKeyboard() {
        // The content view's window token is used, so the keyboard closes whichever field has
        // focus; without the view nothing happens.
        View view = findViewById(android.R.id.content);

        if (view != null) {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void hideProgress() {
        progressOverlay.setVisibility(View.GONE);
    }

    /**
     * Posts EmailSignUpUiRunnable 0 to the UI thread, builds a JSON body from the trimmed address,
     * the push token and the app version, and sends it to email_otp_signup.php on a new thread. A
     * JSON failure posts runnable 1 instead and sends nothing.
     */
    public final void registerUser(int appVersionCode, String firebaseToken, String appVersionName) {
        CommonUtils.logToFile(4, "EmailSignUp", "Executing register user function " + firebaseToken + ", version name " + appVersionName + " , version code " + appVersionCode);
        runOnUiThread(new EmailSignUpUiRunnable(this, 0));

        String email = emailInput.getText().toString().trim();
        CommonUtils.logToFile(4, "EmailSignUp", "Email " + email);

        String webhook = getString(R.string.api_webhook);
        String requestUrl = UrlBuilder.concat(webhook, "email_otp_signup.php");

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("email", email);
            jsonBody.put("token", firebaseToken);
            jsonBody.put("version_name", appVersionName);
            jsonBody.put("version_code", appVersionCode);
        } catch (JSONException e) {
            CommonUtils.logToFile(3, "EmailSignUp", "Failed to build request " + e.getMessage());

            runOnUiThread(new EmailSignUpUiRunnable(this, 1));
            return;
        }

        new Thread(new ServerRequestTask(this, requestUrl, jsonBody, email, 1)).start();
    }

}
