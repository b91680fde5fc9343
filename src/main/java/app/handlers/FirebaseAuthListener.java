/*
 * Completes a custom-token sign-in and carries on the flow that started it, chosen by kind. Kind 0
 * is a new registration: after a successful sign-in it either warns that an account is already
 * stored and defers the rest to a delayed runnable, or it starts the dialer service, hands device
 * info to a background thread and saves the login state. Any other kind is a returning user: it
 * saves the login state and posts the stored FCM token with the user's UID to the server. A failed
 * sign-in in either flow shows a toast and recreates the activity.
 */
package app.handlers;

import app.logging.CommonUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.fendanix.clikdial.R;
import com.fendanix.clikdial.activities.MainActivity;

import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

import app.accounts.AuthUser;
import app.users.UserRecord;
import app.holders.ActivityHolder;
import app.util.UrlBuilder;

public final class FirebaseAuthListener implements OnCompleteListener {
    public final int kind;
    public final ActivityHolder holder;
    public final String customToken;
    public FirebaseAuthListener(ActivityHolder holder, String customToken, int kind){
        this.kind = kind;
        this.holder = holder;
        this.customToken = customToken;
    }

    @Override
    public final void onComplete(Task task) {
        // Only 0 selects the registration path; every other value takes the returning-user path.
        switch(kind){
            case 0 ->{
                if (task.isSuccessful()) {
                    // Sign in success, update UI with the signed-in user's information
                    AuthUser user = FirebaseAuth.getInstance().f;
                    // A null user ends the callback with no message or log entry; otherwise the
                    // user is cast to UserRecord to reach its UID and phone number, and any other
                    // AuthUser type would throw ClassCastException.
                    if (user != null) {
                        // User authenticated
                        UserRecord record = (UserRecord) user;
                        String userId = record.details.uid;
                        Log.d("MainActivity", "User authenticated successfully, UID: " + userId);
                        CommonUtils.logToFile(1, "MainActivity", "User authenticated successfully, UID: " + userId);
                        Log.d("MainActivity", "Signed in with the custom token");
                        CommonUtils.logToFile(1, "MainActivity", "Signed in with the custom token");
                        // Handle the registration success
                        MainActivity activity = (MainActivity) holder.activity;
                        CommonUtils.logToFile(4, "MainActivity", "Executing handleSuccessfulRegistration method");
                        SharedPreferences prefs = activity.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        // The no-argument Handler binds to the looper of the thread running
                        // onComplete, so the delayed runnable runs on that same thread.
                        Handler handler = new Handler();
                        // The check reads what is already stored, so an account saved earlier on
                        // the device is detected; in that branch no preference is written here,
                        // and the editor is handed to the runnable that fires after 2000 ms.
                        if (prefs.contains("mobile_number")) {
                            CommonUtils.logToFile(4, "MainActivity", "An account already exists on this device");
                            activity.showMessage("You already have an account associated with this application. The permissions for the same would apply to this new account");
                            handler.postDelayed(new ServerRequestRunnable(activity, user, editor, 7), 2000L);
                        } else {
                            // Order in the new-account branch: dialer service, UI task, device
                            // info collected on this thread, then the runnable of kind 8 receives
                            // that info and the phone number on a new thread.
                            activity.startDialerService();
                            activity.runOnUiThread(new MainActivityTask(activity, 2));
                            CommonUtils.logToFile(1, "MainActivity", "Calling getDeviceInfo method");
                            HashMap deviceInfo = activity.getDeviceInfo();
                            CommonUtils.logToFile(1, "MainActivity", "Calling storeDeviceInfo method");
                            String phoneNumber = record.details.phoneNumber;
                            CommonUtils.logToFile(1, "MainActivity", "Executing storeDeviceInfo method");
                            // Store the device info in the background
                            new Thread(new ServerRequestRunnable(activity, deviceInfo, phoneNumber, 8)).start();
                            editor.putString("mobile_number", record.details.phoneNumber);
                            editor.putBoolean("isLoggedIn", true);
                            editor.putBoolean("has_registered", true);
                            // commit writes the three values synchronously before onComplete
                            // returns, unlike the apply in the returning-user path.
                            editor.commit();
                        }
                    }
                } else {
                    // Authentication failed
                    Log.e("MainActivity", "Authentication failed", task.getException());
                    CommonUtils.logToFile(3, "MainActivity", "Authentication failed: " + task.getException());
                    Toast.makeText((MainActivity) holder.activity, "Authentication failed!", Toast.LENGTH_SHORT).show();
                    ((MainActivity) holder.activity).recreate();
                }
            }
            default -> {
                if (task.isSuccessful()) {
                    // Sign in success, update the stored token
                    AuthUser user = FirebaseAuth.getInstance().f;
                    if (user != null) {
                        String userId = ((UserRecord) user).details.uid;
                        Log.d("MainActivity", "Existing user authenticated successfully, UID: " + userId);
                        CommonUtils.logToFile(1, "MainActivity", "Existing user authenticated successfully, UID: " + userId);
                        Log.d("MainActivity", "Signed in with the custom token");
                        CommonUtils.logToFile(1, "MainActivity", "Signed in with the custom token");
                        // Save user as logged in
                        MainActivity activity = (MainActivity) holder.activity;
                        SharedPreferences prefs = activity.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        // The number comes from activity.mobileNumber, not from the signed-in
                        // record as in the registration path, and apply saves it asynchronously.
                        editor.putString("mobile_number", activity.mobileNumber);
                        editor.putBoolean("isLoggedIn", true);
                        editor.apply();
                        // Update the token on the server
                        MainActivityActions onTokenUpdated = new MainActivityActions(holder, 3);
                        CommonUtils.logToFile(4, "MainActivity", "Executing updateTokenInFirebase");
                        // The token is read from the same preferences file; if it was never saved,
                        // no request is sent and onTokenUpdateFailed runs instead.
                        String fcmToken = activity.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE).getString("fcm_token", null);
                        if (fcmToken != null && userId != null) {
                            String url = UrlBuilder.concat(activity.getString(R.string.base_url), "update_token.php");
                            OkHttpClient client = new OkHttpClient();
                            FormBody.Builder formBuilder = new FormBody.Builder();
                            formBuilder.add("new_token", fcmToken);
                            formBuilder.add("auth_id", userId);
                            // The form carries two fields, new_token and auth_id, posted to
                            // update_token.php under the base URL string resource.
                            FormBody body = formBuilder.build();
                            Request.Builder requestBuilder = new Request.Builder();
                            requestBuilder.url(url);
                            requestBuilder.post(body);
                            Request request = requestBuilder.build();
                            // enqueue sends the request asynchronously, so the outcome arrives
                            // later on the callback, not here.
                            new RealCall(client, request, false).enqueue(new ServerResponseCallback(activity, onTokenUpdated, 2));
                        } else {
                            CommonUtils.logToFile(4, "MainActivity", "Token or mobile number or auth id is missing. Cannot proceed.");
                            Log.e("MainActivity", "Token or mobile number is missing. Cannot proceed.");
                            Toast.makeText(activity, "Something went wrong! Server error!", Toast.LENGTH_SHORT).show();
                            activity.onTokenUpdateFailed();
                        }
                    }
                } else {
                    // Authentication failed
                    Log.e("MainActivity", "Authentication failed for existing user", task.getException());
                    CommonUtils.logToFile(3, "MainActivity", "Authentication failed for existing user: " + task.getException());
                    Toast.makeText((MainActivity) holder.activity, "Authentication failed!", Toast.LENGTH_SHORT).show();
                    ((MainActivity) holder.activity).recreate();
                }
            }
        }
    }
}
