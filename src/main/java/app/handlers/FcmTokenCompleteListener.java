package app.handlers;

import app.logging.CommonUtils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.fendanix.clikdial.activities.EmailActivity;

/**
 * FcmTokenCompleteListener is a class that implements OnCompleteListener to handle the result of a task to fetch a
 * Firebase Cloud Messaging (FCM) registration token.
 * This listener is responsible for registering a user on a server after successfully obtaining the FCM token.
 */
public final class FcmTokenCompleteListener implements OnCompleteListener {

    /**
     * The EmailActivity instance passed to the constructor.
     */
    public final EmailActivity activity;

    /**
     * The uid of the user passed to the constructor.
     */
    public final String uid;

    /**
     * The email of the user passed to the constructor.
     */
    public final String email;

    /**
     * Constructor for FcmTokenCompleteListener that sets the member variables.
     *
     * @param activity the EmailActivity instance passed to the constructor
     * @param uid the uid of the user passed to the constructor
     * @param email the email of the user passed to the constructor
     */
    public FcmTokenCompleteListener(EmailActivity activity, String uid, String email) {
        this.activity = activity;
        this.uid = uid;
        this.email = email;
    }

    /**
     * Callback method that is called when the task to fetch the FCM token is complete.
     *
     * @param task the completed token task
     */
    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // Token request successful
            String token = (String) task.getResult();
            CommonUtils.logToFile(4, "EmailActivity", "fcm token found, calling updateUserInDatabase");
            String userUid = this.uid;
            String email = this.email;
            // Logs the uid and email, but only that a token arrived, not its value.
            Log.d("EmailActivity", "uid " + userUid + ", email " + email + ", token received");

            try {
                // Version code and name are read at registration time, so the server receives the
                // installed version.
                PackageInfo packageInfo = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0);
                // The argument order is version code, uid, email, token, version name.
                this.activity.registerUserOnServer(packageInfo.versionCode, userUid, email, token, packageInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                // Log error and show error message if package manager name not found
                Log.e("EmailActivity", "Package manager name not found exception ", e);
                CommonUtils.logToFile(4, "EmailActivity", "Fetching FCM token failed " + e);
                // Both failure paths end in a user message through showMessageOnUiThread; no retry
                // is made.
                this.activity.showMessageOnUiThread("Could not register! Kindly contact support team!");
            }
        } else {
            // Token request failed
            Log.e("EmailActivity", "Fetching FCM token failed", task.getException());
            CommonUtils.logToFile(4, "EmailActivity", "Fetching FCM token failed " + task.getException());
            this.activity.showMessageOnUiThread("Could not identify android device! Kindly contact support team!");
        }
    }
}
