/*
 * Signs a user in with Firebase, either through the Google sign-in screen or through an email and
 * password that must match string resources, and then starts a Firebase Messaging token request
 * whose listener receives the user's uid and email. The overlay and notification permission steps
 * each end in checkRegistrationStatus, which reads flags from "MyAppPrefs" and either starts a
 * background RegistrationTask or calls navigateAfterLogin. navigateAfterLogin opens HomeActivity
 * or PhoneVerificationActivity on a cleared task and finishes this activity either way. The
 * request codes 100, 1234 and 4321 tie the framework callbacks back to the step that started them,
 * and registerUserOnServer and storeDeviceInfo post to routes under the base_url resource.
 */
package com.fendanix.clikdial.activities;

import app.logging.CommonUtils;

import tasks.RegistrationTask;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.messaging.FirebaseMessaging;

import com.fendanix.clikdial.R;



import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import auth.AuthUser;

import app.handlers.ServerResponseCallback;
import app.handlers.FcmTokenCompleteListener;
import app.handlers.EmailActivityClickListener;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;
import app.events.OtpState;
import app.billing.TaskDispatcher;
import users.UserRecord;
import app.dispatch.DispatchRunnable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.credentials.CredentialManager;
import com.google.android.gms.common.api.CommonStatusCodes;

/**
 * Activity holding the Google and Firebase clients it sets up in onCreate; later callbacks and the
 * static helpers reach these public fields.
 */
public class EmailActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    public GoogleSignInClient googleSignInClient;
    public FirebaseAuth firebaseAuth;
    public FrameLayout containerLayout;
    public CredentialManager credentialManager;
    /**
     * Read only by navigateAfterLogin, where a true value sends even a completed registration down
     * the phone verification branch.
     */
    public boolean navigationDone = false;
    /**
     * A single worker thread, so tasks submitted to it run one at a time in the order given.
     */
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find no
        // views.
        setContentView(R.layout.email_activity);
        CommonUtils.logToFile(4,"EmailActivity","Email activity's on create method");
        MaterialButton debugLoginButton=findViewById(R.id.login_debug_button);
        firebaseAuth = FirebaseAuth.getInstance();

        containerLayout = findViewById(R.id.nav_host_email_activity_content_main);
        credentialManager = new CredentialManager();


        // Configure legacy Google Sign In
        CommonUtils.logToFile(4,"EmailActivity","Configuring legacy google sign-in");
        // Requesting an ID token with the web client id lets account.getIdToken() in
        // onActivityResult return a token for firebaseAuthWithGoogle; DEFAULT_SIGN_IN plus
        // requestEmail adds the email address to the result.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        CommonUtils.logToFile(4,"EmailActivity","Executing setup buttons");


        // Setup button listeners
        MaterialButton googleSignInButton = findViewById(R.id.google_sign_in_button);
        googleSignInButton.setOnClickListener(v -> {
            CommonUtils.logToFile(4,"EmailActivity","Email sign in button clicked, executing use legacy google sign in");
            launchLegacyGoogleSignIn();
        });
        findViewById(R.id.email_sign_up_button).setOnClickListener(new EmailActivityClickListener(this, 2));

        // The debug login button runs the resource-checked email and password path rather than
        // Google sign-in.
        findViewById(R.id.login_debug_button).setOnClickListener(v -> {
            CommonUtils.logToFile(4,"EmailActivity","login with test credential clicked");
            signInWithTestCredentials();});


        // Debug button to clear all app data on the device
        MaterialButton debugButton = findViewById(R.id.debug_request_button);
        debugButton.setOnClickListener(v -> {
            CommonUtils.logToFile(4,"EmailActivity","Debug request clicked to clear all data in device");
            // Show confirmation dialog
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("Confirm Reset")
                    .setMessage("Using this will clear all data in your application.\n\nAre you sure you want to proceed?")
                    .setPositiveButton("Yes", (dialog, which) -> {
                        // If user clicks Yes, request the debug code
                        RemoteFlags.requestDebugCode(this);
                    })
                    .setNegativeButton("No", null)
                    .show();
        });

        // Same preferences file that checkRegistrationStatus and navigateAfterLogin read later.
        SharedPreferences sharedPreferences=getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
        // getBoolean falls back to false when the key is absent, so a fresh install logs the
        // string "false".
        String isEmailLogout=String.valueOf(sharedPreferences.getBoolean("is_email_logout", false));
        String phoneAndEmailLogin=sharedPreferences.getString("phone_and_email_login","null");
        CommonUtils.logToFile(4,"EmailActivity","is email logout value from shared pref: "+isEmailLogout);
    }

    /**
     * Starts the Google account picker; its result comes back to onActivityResult under request
     * code 100.
     */
    public final void launchLegacyGoogleSignIn() {
        CommonUtils.logToFile(4,"EmailActivity","Executing use legacy google sign in method!");
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // Request code 100 must match the first branch of onActivityResult, or the sign-in result
        // is ignored.
        startActivityForResult(signInIntent, 100);
    }

    /**
     * Static so outside callers can pass the activity in; signing out before recreate means the
     * rebuilt activity starts with no Firebase user.
     */
    public static void signOutAndRecreate(EmailActivity activity) {
        CommonUtils.logToFile(4,"EmailActivity","Signing out and recreating entire activity");
        activity.firebaseAuth.signOut();
        activity.recreate();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonUtils.logToFile(4,"EmailActivity","Inside onActivityResult method");

        // Result of the Google picker started by launchLegacyGoogleSignIn.
        if (requestCode == 100) {
            try {
                CommonUtils.logToFile(4,"EmailActivity","Handling google sign-in result");
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                // getResult throws ApiException when sign-in fails or is cancelled, so the catch
                // below covers both and only success reaches the account check.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    CommonUtils.logToFile(4,"EmailActivity","Google account found, authorizing with firebase google");
                    firebaseAuthWithGoogle(account.getIdToken());
                } else {
                    CommonUtils.logToFile(3,"EmailActivity","Could not find google account, account=null");
                }
            } catch (ApiException e) {
                // The status code picks the message; for example, a user who closes the picker
                // gets SIGN_IN_CANCELLED and the text "Sign in action cancelled".
                int code = e.getStatusCode();
                String statusMessage = null;
                
                // The three common sign-in codes get fixed text. Every other code is looked up
                // through CommonStatusCodes.
                switch (code) {
                    case GoogleSignInStatusCodes.SIGN_IN_CANCELLED:
                        statusMessage = "Sign in action cancelled";
                        break;
                    case GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS:
                        statusMessage = "Sign-in in progress";
                        break;
                    case GoogleSignInStatusCodes.SIGN_IN_FAILED:
                        statusMessage = "A non-recoverable sign in failure occurred";
                        break;
                    default:
                        statusMessage = CommonStatusCodes.getStatusCodeString(code);
                }
                
                Log.e("EmailActivity", "Google sign-in failed: " + code + " " + statusMessage,e);
                CommonUtils.logToFile(3, "EmailActivity", "Google sign in failed: code=" + code + ", message=" + 
                        statusMessage + ", details=" + e.getMessage());
                Toast.makeText(this, "Google sign-in failed", Toast.LENGTH_SHORT).show();
            }
        }

        // 1234 equals REQUEST_OVERLAY_PERMISSION and marks a return from the overlay settings
        // screen started by requestOverlayPermission.
        if(requestCode==1234) {
            // Whether overlays are allowed is read from canDrawOverlays, not from resultCode, and
            // the flow goes on to the notification check either way.
            if (Settings.canDrawOverlays(this)) {
                Log.d("EmailActivity", "Overlay permission granted");
                CommonUtils.logToFile(1, "EmailActivity", "Overlay permission granted");
                // You can now safely show overlays
            } else {
                Log.d("EmailActivity", "Overlay permission not granted");
                CommonUtils.logToFile(2, "EmailActivity", "Overlay permission not granted");
            }

            // On Android 13 and later a missing notification grant is requested here, and the
            // return hands the rest to onRequestPermissionsResult with code 4321, which then calls
            // checkRegistrationStatus. The check therefore runs once on either path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 4321);
                    return;

                } else {
                    Log.d("EmailActivity", "Notification permission already granted");
                    CommonUtils.logToFile(1, "EmailActivity", "Notification permission already granted");
                }
            }
            else {
                Log.d("EmailActivity", "Version is below android 13 . No notification permission needed");
                CommonUtils.logToFile(1, "EmailActivity", "Version is below android 13 . No notification permission needed");
            }

            // Immediately register if not done yet
            checkRegistrationStatus();
        }

    }



    /**
     * The typed values are compared with the test_user_email and test_user_password resources
     * first; Firebase is contacted only when both match exactly.
     */
    private void signInWithTestCredentials() {
        CommonUtils.logToFile(4,"EmailActivity","Executing use test credentials");
        String correctTestEmail = getString(R.string.test_user_email);
        String correctTestPassword = getString(R.string.test_user_password);

        String userInputEmail = ((TextInputLayout)findViewById(R.id.email_input)).getEditText().getText().toString();
        String userInputPassword = ((TextInputLayout)findViewById(R.id.password_input)).getEditText().getText().toString();

        // Only fully empty fields are rejected; a field holding just spaces is not trimmed and
        // falls through to the resource comparison.
        if(userInputEmail.equals("")||userInputPassword.equals("")){
            CommonUtils.logToFile(2,"EmailActivity","User did not enter any credentials");
            Snackbar.make(containerLayout, "Please enter credentials", Snackbar.LENGTH_LONG).show();
            return;
        }
        else{
            if(userInputEmail.equals(correctTestEmail) && userInputPassword.equals(correctTestPassword)){
                CommonUtils.logToFile(2,"EmailActivity","User entered correct credentials");
                firebaseAuth.signInWithEmailAndPassword(userInputEmail, userInputPassword)
                        .addOnCompleteListener(this, task -> {
                            if (task.isSuccessful()) {
                                FirebaseUser user = firebaseAuth.getCurrentUser();
                                if (user != null) {
                                    CommonUtils.logToFile(4,"EmailActivity","User firebase authentication is successful");
                                    // UserRecord wraps the FirebaseUser so handleSignInSuccess can
                                    // take it as an AuthUser.
                                    handleSignInSuccess(new UserRecord(user));
                                }
                            } else {
                                CommonUtils.logToFile(2,"EmailActivity","User firebase authentication is unsuccessful");
                                CommonUtils.logToFile(2, "EmailActivity", "Login failed. Contact support@company.example");
                                Snackbar.make(containerLayout, "Login failed. Please contact support@company.example", Snackbar.LENGTH_LONG).show();
                            }
                        });
            }
            else{
                CommonUtils.logToFile(2,"EmailActivity","User entered incorrect credentials");
                Snackbar.make(containerLayout, "Incorrect credentials, please try again. If you don't have any contact Northwind team", Snackbar.LENGTH_LONG).show();
            }
            return;
        }


    }

    /**
     * Turns the Google ID token into a Firebase credential and, on success, joins the same
     * handleSignInSuccess path as the email sign-in.
     */
    private void firebaseAuthWithGoogle(String idToken) {
        CommonUtils.logToFile(4,"EmailActivity","Executing firebaseAuthWithGoogle method");
        // The second argument is the access token, which is passed as null so only the ID token is
        // used.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        FirebaseUser user = firebaseAuth.getCurrentUser();
                        if (user != null) {
                            assert user != null;
                            CommonUtils.logToFile(4,"EmailActivity","User firebase authentication is successful");
                             handleSignInSuccess(new UserRecord(user));
                        }
                    } else {
                        CommonUtils.logToFile(2,"EmailActivity","User firebase authentication is unsuccessful");
                        Toast.makeText(this, "Authentication failed", Toast.LENGTH_SHORT).show();
                    }
                });
    }



    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation closes this activity instead of opening a parent screen.
        finish();
        return true;
    }

    /**
     * Shared by requestOverlayPermission when it starts the settings screen and by
     * onActivityResult when it matches the result.
     */
    public static final int REQUEST_OVERLAY_PERMISSION = 1234;

    /**
     * If overlays are not yet allowed, this opens the system settings page for this package and
     * the flow resumes in onActivityResult with code 1234. Otherwise it goes straight to the
     * notification check and registration in the same way.
     */
    public static void requestOverlayPermission(EmailActivity activity) {
        CommonUtils.logToFile(4,"EmailActivity","Executing requestOverlayPermission");
        if (!Settings.canDrawOverlays(activity)) {
            Log.d("EmailActivity", "Getting the permission to display dialer");
            CommonUtils.logToFile(1,"EmailActivity","Asking the permission to display over other apps");
            Intent intent = new Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())
            );
            activity.startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
        }

        else {
            Log.d("EmailActivity", "Overlay permission already granted, requesting other permissions");
            CommonUtils.logToFile(4,"EmailActivity","Overlay permission already granted, requesting other permissions");
            // If already granted, but POST_NOTIFICATIONS needs to be granted, then trigger here
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // This branch only runs on API 33 and above, so calling checkSelfPermission
                // directly on the activity works without a compat wrapper.
                if (activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {
                    Log.d("EmailActivity", "Requesting POST_NOTIFICATIONS permission");
                    activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 4321);
                    return;
                } else {
                    Log.d("EmailActivity", "POST_NOTIFICATIONS permission already granted");
                    CommonUtils.logToFile(1, "EmailActivity", "POST_NOTIFICATIONS permission already granted");
                }
            }
            else {
                Log.d("EmailActivity", "Version is below android 13 . No notification permission needed");
                CommonUtils.logToFile(1, "EmailActivity", "Version is below android 13 . No notification permission needed");
            }

            // Immediately register if not done yet
            activity.checkRegistrationStatus();
        }
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 4321 comes from either notification request above. An interrupted request delivers
        // empty arrays, which the length check treats as a denial.
        if (requestCode == 4321) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("EmailActivity", "Notification permission granted");
                CommonUtils.logToFile(1,"EmailActivity","Notification permission granted");
            } else {
                Log.d("EmailActivity", "Notification permission not granted");
                CommonUtils.logToFile(2,"EmailActivity","Notification permission not granted");
                // A denial is reported to the user but does not block registration, since
                // checkRegistrationStatus is still called below.
                showMessageOnUiThread("Notification permission not granted!");
            }

            // Immediately register if not done yet
            checkRegistrationStatus();
        }
    }

    /**
     * If the registration state is stored locally, navigates accordingly (home or phone verification).
     * If not, starts the device registration flow.
     */
    public final void checkRegistrationStatus(){
        // Presence of "isRegistrationComplete" and its value are read as separate facts. Absent
        // means a first open, so registration starts; present and false leads to phone
        // verification; present and true leads to home. "has_registered" is only logged.
        SharedPreferences phoneVerificationPrefs = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
        boolean hasRegistered = phoneVerificationPrefs.getBoolean("has_registered", false);

        // Check if isRegistrationComplete is present in SharedPreference.
        boolean isRegistrationCompleted = false;
        if(phoneVerificationPrefs.contains("isRegistrationComplete")){
            isRegistrationCompleted = phoneVerificationPrefs.getBoolean("isRegistrationComplete", false);
        }
        CommonUtils.logToFile(4,"EmailActivity","Whether user registered "+hasRegistered);
        CommonUtils.logToFile(4,"EmailActivity","Local value of isRegistrationComplete "+isRegistrationCompleted);
        getDeviceInfo();

        // if isRegistrationCompleted is not present, it means this is the first app open case for this device.
        if( ! phoneVerificationPrefs.contains("isRegistrationComplete")){
            // Register device
            OtpState listener = new OtpState((Object) this);
            // RegistrationTask runs on a new thread instead of the main thread; the OtpState wraps
            // this activity for it.
            new Thread(new RegistrationTask(this, listener,3)).start();

        } else {
            // Only reached when the key exists, so isRegistrationCompleted holds the stored value
            // rather than the false default.
            navigateAfterLogin(isRegistrationCompleted);
        }



    }

    /**
     * Builds a map whose values are all strings. Keys for network type and charging state appear
     * only when a network is connected or the battery broadcast is available, so callers must not
     * expect a fixed key set.
     */
    public final HashMap<String, String> getDeviceInfo() {
        CommonUtils.logToFile(1,"EmailActivity","Executing getDeviceInfo method");
        HashMap<String, String> deviceInfo = new HashMap<>();
        deviceInfo.put("manufacturer", Build.MANUFACTURER);
        deviceInfo.put("model", Build.MODEL);
        deviceInfo.put("android_version", Build.VERSION.RELEASE);

        // Treated as custom ROM when the fingerprint has neither "generic" nor "unknown"
        boolean isCustomROM = !Build.FINGERPRINT.contains("generic") &&
                !Build.FINGERPRINT.contains("unknown");
        deviceInfo.put("is_custom_rom", isCustomROM ? "yes" : "no");

        // Network info
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        deviceInfo.put("network_connected", isConnected ? "yes" : "no");

        if (isConnected) {
            // Any connected type other than Wi-Fi, such as Ethernet, is recorded as "Mobile".
            String networkType = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI ?
                    "WiFi" : "Mobile";
            deviceInfo.put("network_type", networkType);
        }

        // Battery info
        BatteryManager bm = (BatteryManager) getSystemService(BATTERY_SERVICE);
        // Capacity is a percentage, so a reading of 85 is stored as "85%".
        int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        deviceInfo.put("battery_level", batLevel + "%");

        // Registering a null receiver just returns the last sticky battery broadcast without
        // leaving a receiver registered.
        Intent batteryStatus = registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryStatus != null) {
            int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery counts as charging, so both CHARGING and FULL store "yes".
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL;
            deviceInfo.put("battery_charging", isCharging ? "yes" : "no");
        }

        return deviceInfo;
    }

    /**
     * Shared end point of both sign-in paths; the token request is asynchronous, and
     * FcmTokenCompleteListener gets the activity, uid and email to carry on once the token
     * arrives.
     */
    public final void handleSignInSuccess(AuthUser user) { // AuthUser is implemented by UserRecord
        CommonUtils.logToFile(4,"EmailActivity","Executing handleSignInSuccess method");
        String uid=user.getFirebaseUid(); // auth id
        String email = (user.getEmail());
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new FcmTokenCompleteListener(this,uid,email));

    }

    /**
     * Posts email, FCM token, auth id and app version as form fields to the email_registration.php
     * route. The call is queued on OkHttp's own threads, so this method returns at once and the
     * outcome reaches ServerResponseCallback with tag 1.
     */
    public final void registerUserOnServer(
            int versionCode,
            String authId,
            String email,
            String token,         // comes from FCM
            String versionName
    ) {
        CommonUtils.logToFile(4,"EmailActivity","Executing register user on server method");
        // Show a progress dialog or some “Please wait” message (optional)
        runOnUiThread(() -> {
        });

        // Build the API URL
        String emailRegistrationRoute = "email_registration.php";
        // The route is appended straight onto base_url, so that resource has to end with a path
        // separator.
        String url = getString(R.string.base_url) + emailRegistrationRoute;

        // Prepare OkHttp request
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        formBodyBuilder.add("email", email);
        formBodyBuilder.add("token", token); // FCM token
        formBodyBuilder.add("auth_id", authId); // Firebase auth id
        formBodyBuilder.add("version_name", versionName);
        // The version code is sent as decimal text, for example 42 becomes "42".
        formBodyBuilder.add("version_code", String.valueOf(versionCode));
        RequestBody requestBody = formBodyBuilder.build();

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        // Perform asynchronously
        Call call = client.newCall(request);
        call.enqueue(new ServerResponseCallback(this,email,1));

    }

    /**
     * Chooses the next screen. With navigationDone false and registration complete, it starts the
     * plan work and opens HomeActivity. With registration incomplete, it stores device info first
     * and then opens PhoneVerificationActivity. With navigationDone true and registration
     * complete, it skips storing and still opens phone verification.
     */
    public final void navigateAfterLogin(boolean isRegistrationCompleted) {

        if(!navigationDone && isRegistrationCompleted){
            // Trigger the plan.
            CommonUtils.logToFile(4,"EmailActivity","Triggering plan fetch for email login");
            // The dispatcher's work is started before the activity finishes, while this context is
            // still valid.
            TaskDispatcher.getInstance().startWork(this);

            CommonUtils.logToFile(1,"EmailActivity","Navigating to home page");
            Intent intent = new Intent(EmailActivity.this, HomeActivity.class);

            // Start in a new task and clear the back stack
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        else {
            CommonUtils.logToFile(1,"EmailActivity","Calling getDeviceInfo method");
            if (!isRegistrationCompleted){    // Avoid storing the info again if registered locally.

                // When no number has been saved, the literal "does_not_exist" is passed on as the
                // mobile number.
                String mobileNumber = getSharedPreferences("MyAppPrefs", MODE_PRIVATE).getString("mobile_number","does_not_exist");


                CommonUtils.logToFile(1,"EmailActivity","Calling storeDeviceInfo method for "+mobileNumber);
                storeDeviceInfo(mobileNumber);

            }


            CommonUtils.logToFile(1,"EmailActivity","Navigating to phone verification activity");
            CommonUtils.logToFile(4,"EmailActivity","Making intent for PhoneVerificationActivity");
            Intent intent = new Intent(EmailActivity.this, PhoneVerificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        }

    }
    /**
     * Device details are gathered on the calling thread, since getDeviceInfo uses this activity's
     * system services, and only the post to the phone_storage.php route runs on a new thread.
     */
    private void storeDeviceInfo(String mobileNumber) {
        HashMap<String, String> deviceInfo;
        deviceInfo = getDeviceInfo();
        CommonUtils.logToFile(1,"EmailActivity","Executing storeDeviceInfo method");
        new Thread(() -> {
            String storeRegistrationUrl = getString(R.string.base_url) + "phone_storage.php";
            JsonObjectPostRequest postJsonRequest = new JsonObjectPostRequest(
                    this,
                    storeRegistrationUrl,
                    deviceInfo,
                    mobileNumber);

            // The trailing 3 tags this response as the phone storage call. registerUserOnServer
            // uses 1 and the token update 2 with the same callback type, so the values must stay distinct.
            postJsonRequest.makeRequest(new ServerResponseCallback(this,mobileNumber,3));

        }).start();
    }

    /**
     * Wraps the message in a DispatchRunnable and posts it through runOnUiThread, so callers on
     * background threads can use it as well as the main thread.
     */
    public final void showMessageOnUiThread(String message) {
        runOnUiThread(new DispatchRunnable(2, this, message));
    }
}
