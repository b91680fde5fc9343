/*
 * Runs one of three actions on a MainActivity, chosen by mode. Modes 0 and 1 both show the loading
 * overlay. Mode 3 restarts the activity with its own intent. Mode 2 and any other value go to the
 * home screen if the app may draw over other apps, and otherwise ask for that permission.
 */
package app.handlers;

import app.logging.CommonUtils;

import android.content.Intent;
import android.provider.Settings;

import com.fendanix.clikdial.activities.MainActivity;

public final class MainActivityTask implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0: {
                int defaultValue = MainActivity.DEFAULT_INT;
                mainActivity.showLoadingOverlay();
                return;
            }
            case 1: {
                int defaultValue = MainActivity.DEFAULT_INT;
                mainActivity.showLoadingOverlay();
                return;
            }
            case 2: {
                int defaultValue = MainActivity.DEFAULT_INT;
                // Overlay permission is checked at the moment the task runs, so a grant made in
                // system settings since the last check takes effect here.
                if (Settings.canDrawOverlays(mainActivity)) {
                    CommonUtils.logToFile(1, "MainActivity", "Permission already granted calling show Home page");
                    mainActivity.navigateToHome();
                } else {
                    CommonUtils.logToFile(1, "MainActivity", "Calling requestOverlayPermission method to get user's permission");
                    mainActivity.requestOverlayPermission();
                }
                return;
            }
            case 3: {
                int defaultValue = MainActivity.DEFAULT_INT;
                // The intent is read before finish, so the new instance starts from the same
                // intent object and extras. finish only schedules destruction, so startActivity
                // still works on this instance.
                Intent intent = mainActivity.getIntent();
                mainActivity.finish();
                mainActivity.startActivity(intent);
                return;
            }
            // Behaves the same as mode 2; every mode above 3 or below 0 lands here.
            default: {
                int defaultValue = MainActivity.DEFAULT_INT;
                if (Settings.canDrawOverlays(mainActivity)) {
                    CommonUtils.logToFile(1, "MainActivity", "Permission already granted calling show Home page");
                    mainActivity.navigateToHome();
                } else {
                    CommonUtils.logToFile(1, "MainActivity", "Calling requestOverlayPermission method to get user's permission");
                    mainActivity.requestOverlayPermission();
                }
                return;
            }
        }
    }
}
