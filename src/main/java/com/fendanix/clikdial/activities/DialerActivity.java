package com.fendanix.clikdial.activities;

import compat.ContextCompat;

import app.logging.CommonUtils;

import android.app.KeyguardManager;
import android.content.Intent;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;


import permission.PermissionRequester;

public class DialerActivity extends e.r_2 {
    public String phoneNumber;
    // True when the CALL_PHONE request was made from the locked-screen path.
    public boolean awaitingUnlockCall = false;

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        CommonUtils.logToFile(1, "DialerActivity", "Executing onActivityResult method");
        if (i != 2) {
            return;
        }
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
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Log.d("DialerActivity", "Executing Dialer Activity onCreate method. Checking if intent is null.");
        CommonUtils.logToFile(1, "DialerActivity", "Executing Dialer Activity onCreate method. Checking if intent is null.");
        if (intent == null) {
            Log.e("DialerActivity", "Intent is null");
            CommonUtils.logToFile(2, "DialerActivity", "Intent is null.");
            finish();
            return;
        }
        String stringExtra = intent.getStringExtra("phone_number");
        this.phoneNumber = stringExtra;
        if (stringExtra == null || stringExtra.isEmpty()) {
            Log.e("DialerActivity", "No phone number provided");
            CommonUtils.logToFile(2, "DialerActivity", "No phone number provided.");
            finish();
            return;
        }
        Log.d("DialerActivity", "Dialer Activity started with phone number " + this.phoneNumber);
        CommonUtils.logToFile(1, "DialerActivity", "Dialer Activity started with phone number: " + this.phoneNumber + ". Checking if screen is locked.");
        boolean isKeyguardLocked = ((KeyguardManager) getSystemService("keyguard")).isKeyguardLocked();
        Log.d("DialerActivity", "Checking if screen is locked");
        CommonUtils.logToFile(1, "DialerActivity", "Checking if screen is locked");
        if (isKeyguardLocked) {
            handleCallWithLockedScreen();
            return;
        }
        CommonUtils.logToFile(1, "DialerActivity", "Executing handleCallWithUnlockedScreen method. Checking for permissions.");
        if (ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") == 0) {
            CommonUtils.logToFile(1, "DialerActivity", "Permission is granted, calling placeCall method.");
            placeCall();
        } else {
            CommonUtils.logToFile(1, "DialerActivity", "Permission is not granted. Requesting permission.");
            this.awaitingUnlockCall = false;
            PermissionRequester.requestPermissions(1, this, new String[]{"android.permission.CALL_PHONE"});
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i != 1) {
            return;
        }
        if (iArr.length > 0 && iArr[0] == 0) {
            CommonUtils.logToFile(1, "DialerActivity", "CALL_PHONE permission granted");
            if (this.awaitingUnlockCall) {
                if (getSharedPreferences("MyAppPrefs", 0).getBoolean("allow_calling_on_lock_screen", false)) {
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

    public final void handleCallWithLockedScreen() {
        CommonUtils.logToFile(1, "DialerActivity", "Executing handleCallWithLockedScreen method. Checking if permission granted.");
        if (ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") == 0) {
            CommonUtils.logToFile(1, "DialerActivity", "Permission is granted. Checking if checkbox is checked.");
            if (getSharedPreferences("MyAppPrefs", 0).getBoolean("allow_calling_on_lock_screen", false)) {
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
        this.awaitingUnlockCall = true;
        PermissionRequester.requestPermissions(1, this, new String[]{"android.permission.CALL_PHONE"});
    }

    public final void openDialer() {
        CommonUtils.logToFile(1, "DialerActivity", "Executing openDialer method.");
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + this.phoneNumber));
        startActivity(intent);
        finish();
    }

    public final void placeCall() {
        new ToneGenerator(4, 100).startTone(97, 2000);
        Intent intent = new Intent("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:" + this.phoneNumber));
        Log.d("DialerActivity", "Intent created. Placing the call");
        CommonUtils.logToFile(1, "DialerActivity", "Intent created. Placing the call");
        startActivity(intent);
        finish();
    }
}
