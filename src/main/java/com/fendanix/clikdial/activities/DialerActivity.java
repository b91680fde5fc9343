/*
 * Takes a phone number from the "phone_number" extra and ends in one of two outcomes: placeCall,
 * which calls at once with ACTION_CALL, or openDialer, which shows the number in the dialer. If
 * the screen is unlocked, only the CALL_PHONE permission decides. If the keyguard is up, the
 * "allow_calling_on_lock_screen" preference must also be true. Permission requests use code 1, and
 * awaitingUnlockCall tells the result callback which of those rules to apply. Both outcomes call
 * finish(), so each completed decision closes the activity.
 */
package com.fendanix.clikdial.activities;

import androidx.core.content.ContextCompat;

import app.logging.CommonUtils;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;


import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatActivity;

public class DialerActivity extends AppCompatActivity {
    /**
     * Set in onCreate before validation; openDialer and placeCall both build their tel: URI from
     * it.
     */
    public String phoneNumber;
    // True when the CALL_PHONE request was made from the locked-screen path.
    public boolean awaitingUnlockCall = false;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonUtils.logToFile(1, "DialerActivity", "Executing onActivityResult method");
        // Only code 2 is handled; any other result has already gone to super and is ignored here.
        if (requestCode != 2) {
            return;
        }
        // With the overlay allowed, the locked-screen rules run next (permission, then
        // preference); without it the dialer opens, which needs no CALL_PHONE permission.
        if (Settings.canDrawOverlays(this)) {
            Log.d("DialerActivity", "Overlay permission granted");
            CommonUtils.logToFile(1, "DialerActivity", "Overlay permission granted");
            handleCallWithLockedScreen();
        } else {
            Log.d("DialerActivity", "Overlay permission denied. Opening dialer.");
            CommonUtils.logToFile(1, "DialerActivity", "Overlay permission denied. Opening dialer.");
            openDialer();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Log.d("DialerActivity", "Executing Dialer Activity onCreate method. Checking if intent is null.");
        CommonUtils.logToFile(1, "DialerActivity", "Executing Dialer Activity onCreate method. Checking if intent is null.");
        if (intent == null) {
            Log.e("DialerActivity", "Intent is null");
            CommonUtils.logToFile(2, "DialerActivity", "Intent is null.");
            finish();
            return;
        }
        String number = intent.getStringExtra("phone_number");
        this.phoneNumber = number;
        // A missing or empty number ends the activity before any permission prompt, tone or call.
        if (number == null || number.isEmpty()) {
            Log.e("DialerActivity", "No phone number provided");
            CommonUtils.logToFile(2, "DialerActivity", "No phone number provided.");
            finish();
            return;
        }
        Log.d("DialerActivity", "Dialer Activity started with phone number " + this.phoneNumber);
        CommonUtils.logToFile(1, "DialerActivity", "Dialer Activity started with phone number: " + this.phoneNumber + ". Checking if screen is locked.");
        boolean isKeyguardLocked = ((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked();
        Log.d("DialerActivity", "Checking if screen is locked");
        CommonUtils.logToFile(1, "DialerActivity", "Checking if screen is locked");
        // A locked keyguard takes the stricter path that also checks the lock-screen preference;
        // the unlocked branch below never reads it.
        if (isKeyguardLocked) {
            handleCallWithLockedScreen();
            return;
        }
        CommonUtils.logToFile(1, "DialerActivity", "Executing handleCallWithUnlockedScreen method. Checking for permissions.");
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            CommonUtils.logToFile(1, "DialerActivity", "Permission is granted, calling placeCall method.");
            placeCall();
        } else {
            CommonUtils.logToFile(1, "DialerActivity", "Permission is not granted. Requesting permission.");
            // Cleared before requesting so the result callback uses the unlocked rule; a true left
            // over from an earlier locked-path request in this instance would otherwise make the
            // preference decide.
            this.awaitingUnlockCall = false;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }

    /**
     * For example, on a locked screen without permission with the preference true:
     * handleCallWithLockedScreen sets the flag and requests; a grant arrives here, the flag
     * selects the preference check, and placeCall runs.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1) {
            return;
        }
        // An empty grantResults, as when the request is interrupted, counts as denied and falls
        // back to the dialer.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            CommonUtils.logToFile(1, "DialerActivity", "CALL_PHONE permission granted");
            if (this.awaitingUnlockCall) {
                // Same key and false default as handleCallWithLockedScreen, so an unset preference
                // leads to the dialer rather than a direct call.
                if (getSharedPreferences("MyAppPrefs", MODE_PRIVATE).getBoolean("allow_calling_on_lock_screen", false)) {
                    CommonUtils.logToFile(1, "DialerActivity", "Checkbox is checked. Calling placeCall method.");
                    placeCall();
                    return;
                } else {
                    CommonUtils.logToFile(1, "DialerActivity", "Checkbox is not checked. Calling openDialer method.");
                    openDialer();
                    return;
                }
            }
            CommonUtils.logToFile(1, "DialerActivity", "Permission was requested from unlocked screen. Calling placeCall method.");
            placeCall();
            return;
        }
        CommonUtils.logToFile(1, "DialerActivity", "CALL_PHONE permission denied. Calling openDialer method.");
        openDialer();
    }

    /**
     * Calls directly only when CALL_PHONE is granted and the preference is true; otherwise it
     * opens the dialer, or asks for the permission and lets onRequestPermissionsResult finish the
     * decision.
     */
    public final void handleCallWithLockedScreen() {
        CommonUtils.logToFile(1, "DialerActivity", "Executing handleCallWithLockedScreen method. Checking if permission granted.");
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            CommonUtils.logToFile(1, "DialerActivity", "Permission is granted. Checking if checkbox is checked.");
            if (getSharedPreferences("MyAppPrefs", MODE_PRIVATE).getBoolean("allow_calling_on_lock_screen", false)) {
                CommonUtils.logToFile(1, "DialerActivity", "Checkbox is checked. Calling placeCall method");
                placeCall();
                return;
            } else {
                CommonUtils.logToFile(1, "DialerActivity", "Checkbox is not checked. Calling openDialer method");
                openDialer();
                return;
            }
        }
        CommonUtils.logToFile(1, "DialerActivity", "Permission is not granted. Requesting permission.");
        // Set before the request so the callback applies the lock-screen preference to the grant.
        this.awaitingUnlockCall = true;
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
    }

    /**
     * ACTION_DIAL only fills in the number for the user to confirm, so it serves as the fallback
     * whenever calling directly is not allowed.
     */
    public final void openDialer() {
        CommonUtils.logToFile(1, "DialerActivity", "Executing openDialer method.");
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + this.phoneNumber));
        startActivity(intent);
        finish();
    }

    public final void placeCall() {
        // Plays an alert tone on the alarm stream at maximum volume for 2000 ms; startTone returns
        // right away, so the call intent starts while the tone plays.
        new ToneGenerator(AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME).startTone(ToneGenerator.TONE_CDMA_ABBR_ALERT, 2000);
        // ACTION_CALL needs CALL_PHONE; each path that reaches placeCall has checked that the
        // permission is granted.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + this.phoneNumber));
        Log.d("DialerActivity", "Intent created. Placing the call");
        CommonUtils.logToFile(1, "DialerActivity", "Intent created. Placing the call");
        startActivity(intent);
        finish();
    }
}
