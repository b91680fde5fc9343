package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import app.events.OtpState;
import app.holders.ActivityHolder;
import app.handlers.FirebaseAuthListener;
import app.handlers.MainActivityActions;
import app.handlers.MainActivityTask;
import app.handlers.ServerCheckCallback;
import app.auth.AuthListener;
import app.logging.CommonUtils;
import app.util.UrlBuilder;

import com.fendanix.clikdial.R;
import com.fendanix.clikdial.activities.EmailSignUp;
import com.fendanix.clikdial.activities.MainActivity;
import com.fendanix.clikdial.services.MyFirebaseMessagingService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.security.SecureRandom;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Callback merged by kind: 3 registers the e-mail user once the push token is known, 4 registers or logs in the
 * phone user once the push token is known, 6 checks the account status read from the database, 19 follows the
 * e-mail availability check and 20 the phone number availability check.
 */
public final class BooleanCallback implements OnCompleteListener {
    public final Object owner;
    /**
     * kind picks the branch in onComplete. owner's type must match the kind, or the cast in that
     * branch throws.
     */
    public final int kind;

    public BooleanCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 3: {
                EmailSignUp emailSignUp = (EmailSignUp) owner;
                if (!task.isSuccessful()) {
                    CommonUtils.logToFile(3, "EmailSignUp", "Fetching FCM token failed " + task.getException());
                    Toast.makeText(emailSignUp, "Could not identify android device! Kindly contact support team!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // Version code and name come from this package's own info.
                    // NameNotFoundException is only reported to the user.
                    PackageInfo packageInfo = emailSignUp.getPackageManager().getPackageInfo(emailSignUp.getPackageName(), 0);
                    emailSignUp.registerUser(packageInfo.versionCode, (String) task.getResult(), packageInfo.versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    CommonUtils.logToFile(3, "EmailSignUp", "Package manager name not found " + e.getMessage());
                    Toast.makeText(emailSignUp, "Could not register! Kindly contact support team!", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 4: {
                MainActivity activity = (MainActivity) owner;
                ActivityHolder holder = new ActivityHolder(activity);
                if (!task.isSuccessful()) {
                    CommonUtils.logToFile(3, "MainActivity", "Fetching FCM token failed " + task.getException());
                    activity.runOnUiThread(new MainActivityActions(holder, 2));
                    return;
                }
                String token = (String) task.getResult();
                // The token is saved before the request, so it stays stored even if registering or
                // login fails.
                activity.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE).edit().putString("fcm_token", token).apply();
                // The mode is read before the thread starts, so later changes to loginState do not
                // affect this request.
                boolean registering = "Registering".equals(activity.loginState);
                activity.runOnUiThread(new MainActivityTask(activity, 0));
                // The request uses OkHttp's blocking execute(), so it runs on its own thread. All
                // results come back through runOnUiThread.
                new Thread(() -> registerOrLogin(activity, holder, token, registering)).start();
                return;
            }
            case 6: {
                MyFirebaseMessagingService service = (MyFirebaseMessagingService) owner;
                // A failed read gives a null status, which is only logged. Sign-out happens only
                // for exactly "logged_out".
                Object status = task.isSuccessful() ? ((com.google.firebase.database.DataSnapshot) task.getResult()).getValue() : null;
                CommonUtils.logToFile(4, "MyFirebaseMessagingService", "Account status " + status);
                if (task.isSuccessful() && "logged_out".equals(status)) {
                    FirebaseAuth.getInstance().signOut();
                    service.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE).edit().remove("isLoggedIn").apply();
                    Intent intent = new Intent(service, MainActivity.class);
                    // NEW_TASK is needed to start an activity from a service. CLEAR_TASK drops the
                    // existing stack, so MainActivity opens alone.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    service.startActivity(intent);
                }
                return;
            }
            default:
        }
    }

    /** Kind 19: the e-mail check failed (true) or found the user's state (false), when the OTP is sent. */
    public final void onResult(boolean failed) {
        // Only false leads to sendOtp; true does nothing here.
        if (!failed) {
            ((EmailSignUp) owner).sendOtp();
        }
    }

    /**
     * Kind 20: the number check answered (true), so a 4-digit OTP is made, kept in otpAttempts with its validity and
     * sent through the server; otherwise the number is to be corrected.
     */
    public final void onDone(boolean ok) {
        OtpState state = (OtpState) owner;
        if (!ok) {
            state.showInvalidNumberError();
            return;
        }
        MainActivity activity = (MainActivity) state.delegate;
        // nextInt(9000) returns 0 to 8999, so the code is 1000 to 9999 and always has four digits.
        activity.otpAttempts = 1000 + new SecureRandom().nextInt(9000);
        SharedPreferences.Editor editor = activity.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE).edit();
        // The expiry is stored as an absolute time: now plus OTP_VALIDITY_MS.
        editor.putLong("otp_validity_time", System.currentTimeMillis() + MainActivity.OTP_VALIDITY_MS);
        editor.apply();
        // The button stays off while the request is in flight. AuthListener.handleFailure turns it
        // back on.
        activity.sendOtpButton.setEnabled(false);
        FormBody body = new FormBody.Builder()
                .add("mobile_number", activity.mobileNumber)
                .add("otp", String.valueOf(activity.otpAttempts))
                .build();
        Request request = new Request.Builder()
                .url(UrlBuilder.concat(activity.getString(R.string.base_url), "send_otp.php"))
                .post(body)
                .build();
        // The same code string goes to ServerCheckCallback, which also gets an AuthListener for
        // the outcome.
        new OkHttpClient().newCall(request).enqueue(new ServerCheckCallback(activity, new AuthListener(activity), String.valueOf(activity.otpAttempts)));
    }

    private static void registerOrLogin(MainActivity activity, ActivityHolder holder, String token, boolean registering) {
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            FormBody body = new FormBody.Builder()
                    .add("mobile_number", activity.mobileNumber)
                    .add("token", token)
                    .add("version_name", String.valueOf(packageInfo.versionName))
                    .add("version_code", String.valueOf(packageInfo.versionCode))
                    .build();
            Request request = new Request.Builder()
                    .url(UrlBuilder.concat(activity.getString(R.string.base_url), registering ? "register.php" : "login.php"))
                    .post(body)
                    .build();
            JSONObject json;
            // try-with-resources closes the response even when reading or parsing the body throws.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                json = response.isSuccessful() ? new JSONObject(response.body().string()) : null;
            }
            // A non-2xx reply, a status other than success, or an empty or missing custom_token
            // counts as refused and gives action 0. Exceptions give action 2.
            if (json == null || !"success".equals(json.optString("status")) || json.optString("custom_token").isEmpty()) {
                CommonUtils.logToFile(3, "MainActivity", "Register or login refused: " + json);
                activity.runOnUiThread(new MainActivityActions(holder, 0));
                return;
            }
            String customToken = json.getString("custom_token");
            // Action 1 runs before sign-in starts on the UI thread. FirebaseAuthListener gets kind
            // 0 when registering and 1 when logging in.
            activity.runOnUiThread(() -> {
                new MainActivityActions(holder, 1).run();
                FirebaseAuth.getInstance().signInWithCustomToken(customToken)
                        .addOnCompleteListener(new FirebaseAuthListener(holder, customToken, registering ? 0 : 1));
            });
        } catch (Exception e) {
            CommonUtils.logToFile(3, "MainActivity", "Register or login failed " + e.getMessage());
            activity.runOnUiThread(new MainActivityActions(holder, 2));
        }
    }
}
