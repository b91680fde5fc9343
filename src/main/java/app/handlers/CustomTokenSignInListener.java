/*
 * Handles the end of a Firebase sign-in with a custom token on the EmailSignUp screen. On success
 * it logs the user id and marks the user as logged in in MyAppPrefs, adding extra registration
 * flags for a new user. It then walks a permission chain: overlay permission first, then
 * notification permission on Android 13 and later. Only when both are already granted does it call
 * checkRegistrationStatus. On failure it shows a Toast and recreates the activity. isNewUser and
 * phoneNumber come from the constructor and decide what is written to preferences.
 */
package app.handlers;

import app.account.UserRecord;
import app.auth.AuthUser;
import app.logging.CommonUtils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.fendanix.clikdial.activities.EmailSignUp;

public final class CustomTokenSignInListener implements OnCompleteListener {
    public final EmailSignUp activity;
    public final boolean isNewUser;
    public final String phoneNumber;

    public CustomTokenSignInListener(EmailSignUp emailSignUp, boolean isNewUser, String phoneNumber) {
        this.activity = emailSignUp;
        this.isNewUser = isNewUser;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onComplete(Task task) {
        int flags = EmailSignUp.EMPTY_FLAGS;
        EmailSignUp emailSignUp = this.activity;
        String tag = "EmailSignUp";
        if (task.isSuccessful()) {
            CommonUtils.logToFile(4, tag, "Signed in successfully with custom token!");
            // The AuthUser can be null even when the task succeeded. That case only shows an error
            // and writes nothing.
            AuthUser authUser = FirebaseAuth.getInstance().f;
            if (authUser == null) {
                CommonUtils.logToFile(3, tag, "Auth error!");
                Toast.makeText(emailSignUp, "Auth error!", Toast.LENGTH_SHORT).show();
            } else {
                // The AuthUser is cast to UserRecord; any other subtype throws ClassCastException
                // here.
                String uid = ((UserRecord) authUser).info.uid;
                StringBuilder sb = new StringBuilder();
                sb.append(isNewUser ? "New user authenticated, UID: " : "Existing user authenticated, UID: ");
                sb.append(uid);
                CommonUtils.logToFile(1, tag, sb.toString());
                SharedPreferences sharedPreferences = emailSignUp.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // This check runs before the editor is applied, so it sees a number stored by an
                // earlier sign-in, not the one written below. The warning is posted through
                // runOnUiThread.
                if (sharedPreferences.contains("mobile_number")) {
                    emailSignUp.runOnUiThread(new EmailSignUpToastRunnable(emailSignUp, "You already have an account on this device; permissions will apply to the new account.", 0));
                }
                // Both branches set isLoggedIn and overwrite mobile_number. Only a new user also
                // gets isRegistrationComplete false and has_registered true, and only a new user
                // leaves isPlanFetchPending true on the activity.
                if (isNewUser) {
                    CommonUtils.logToFile(4, tag, "A new user signed in");
                    editor.putBoolean("isRegistrationComplete", false);
                    editor.putBoolean("has_registered", true);
                    editor.putBoolean("isLoggedIn", true);
                    editor.putString("mobile_number", phoneNumber);
                    emailSignUp.isPlanFetchPending = true;
                } else {
                    CommonUtils.logToFile(4, tag, "User is trying to login");
                    editor.putBoolean("isLoggedIn", true);
                    editor.putString("mobile_number", phoneNumber);
                    emailSignUp.isPlanFetchPending = false;
                }
                // All edits above are committed together here. apply updates the in-memory
                // preferences at once and writes to disk in the background.
                editor.apply();
                CommonUtils.logToFile(4, "EmailSignUp", "Calling request overlay permission");
                CommonUtils.logToFile(4, "EmailSignUp", "Executing requestOverlayPermission");
                // Without the overlay permission, the system settings screen opens with request
                // code 1234 and the method returns. Neither the notification request nor
                // checkRegistrationStatus happens on this call.
                if (!Settings.canDrawOverlays(emailSignUp)) {
                    Log.d(tag, "Getting the permission to display dialer");
                    CommonUtils.logToFile(1, "EmailSignUp", "Asking the permission to display over other apps");
                    emailSignUp.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + emailSignUp.getPackageName())), 1234);
                    return;
                }
                Log.d(tag, "Overlay permission already granted, requesting other permissions");
                CommonUtils.logToFile(4, "EmailSignUp", "Overlay permission already granted, requesting other permissions");
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below
                // that, the code goes straight to checkRegistrationStatus once overlays are
                // allowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (emailSignUp.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        Log.d(tag, "Requesting POST_NOTIFICATIONS permission");
                        // Requested with code 4321. Returning here means checkRegistrationStatus
                        // is not reached on this call.
                        emailSignUp.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 4321);
                        return;
                    } else {
                        Log.d(tag, "POST_NOTIFICATIONS permission already granted");
                        CommonUtils.logToFile(1, "EmailSignUp", "POST_NOTIFICATIONS permission already granted");
                    }
                } else {
                    Log.d(tag, "Version is below android 13 . No notification permission needed");
                    CommonUtils.logToFile(1, "EmailSignUp", "Version is below android 13 . No notification permission needed");
                }
                emailSignUp.checkRegistrationStatus();
                return;
            }
        } else {
            // The exception is appended by string concatenation, so a null exception prints as
            // "null".
            CommonUtils.logToFile(3, tag, "Firebase auth failed: " + task.getException());
            Toast.makeText(emailSignUp, "Authentication failed!", Toast.LENGTH_SHORT).show();
            // recreate rebuilds the activity and drops its current views and field values, so the
            // screen starts over.
            emailSignUp.recreate();
        }
    }
}
