package com.fendanix.clikdial.activities;

import android.app.ActivityManager;
import android.content.Context;

import app.logging.CommonUtils;

/**
 * The debug reset behind EmailActivity's confirmation: every piece of the app's data on this device is cleared.
 */
public final class RemoteFlags {
    public static void requestDebugCode(EmailActivity activity) {
        CommonUtils.logToFile(4, "EmailActivity", "Clearing all application data");
        ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
    }
}
