/*
 * Runs one MainActivity step chosen by kind. Kinds 0 and 2 toast a registration failure and
 * recreate the activity, and 0 also hides the loading overlay. Kind 1 only hides the overlay, and
 * kind 3 starts the dialer service and then runs kind 4. Any other kind opens home when overlay
 * permission is held and otherwise asks for it.
 */
package app.handlers;

import app.logging.CommonUtils;

import android.provider.Settings;
import android.widget.Toast;

import com.fendanix.clikdial.activities.MainActivity;

import app.holders.ActivityHolder;

public final class MainActivityActions implements Runnable {
    public final int kind;
    public final ActivityHolder holder;
    public MainActivityActions(ActivityHolder holder, int kind){
        this.kind = kind;
        this.holder = holder;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0 ->{
                MainActivity.hideLoadingOverlay((MainActivity) holder.activity);
                Toast.makeText((MainActivity) holder.activity, "Registration failed. Server error!", Toast.LENGTH_SHORT).show();
                ((MainActivity) holder.activity).recreate();
            }
            case 1 ->
                MainActivity.hideLoadingOverlay((MainActivity) holder.activity);
            case 2 ->{
                Toast.makeText((MainActivity) holder.activity, "Registration failed! Server error.", Toast.LENGTH_SHORT).show();
                ((MainActivity) holder.activity).recreate();
            }
            // The follow-up kind 4 goes through runOnUiThread, which runs it at once on the UI
            // thread and posts it from any other thread.
            case 3 -> {
                ((MainActivity) holder.activity).startDialerService();
                ((MainActivity) holder.activity).runOnUiThread(new MainActivityActions(holder, 4));
            }
            default -> {
                // Settings.canDrawOverlays reports whether the app may draw over other apps; it
                // decides between going home and asking the user.
                if (Settings.canDrawOverlays((MainActivity) holder.activity)) {
                    //the overlay permission is already granted
                    CommonUtils.logToFile(1, "MainActivity", "Permission already granted calling show Home page");
                    ((MainActivity) holder.activity).navigateToHome();
                } else {
                    CommonUtils.logToFile(1, "MainActivity", "Calling requestOverlayPermission method to get user's permission");
                    ((MainActivity) holder.activity).requestOverlayPermission();
                }
            }
        }
    }
}
