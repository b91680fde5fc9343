/*
 * Delivers the outcome of several OkHttp requests back to their screens. For enqueued calls OkHttp
 * invokes these methods on a background thread, so most UI work goes through runOnUiThread as
 * small runnables with their own kind codes. The registration path also writes SharedPreferences
 * and asks for overlay permission directly from this thread. The device info request only logs,
 * whatever the result.
 */
package app.handlers;

import app.logging.CommonUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.fendanix.clikdial.activities.EmailActivity;
import com.fendanix.clikdial.activities.MainActivity;

import app.callbacks.BooleanCallback;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.appcompat.app.AppCompatActivity;

/**
 * OkHttp callback shared by four requests, selected by kind: 0 is the availability check (data is
 * a BooleanCallback), 1 is email registration (data is the email string), 3 is the device info
 * storage (data is the number), anything else is the token update (data is a Runnable). The
 * target must be the matching activity type or the casts fail.
 */
public final class ServerResponseCallback implements Callback {
    public final int kind;
    public final AppCompatActivity target;
    public final Object data;
    public ServerResponseCallback(AppCompatActivity target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }
    @Override
    public final void onFailure(Call call, IOException e) {
        // Transport failures: the availability check posts ServerResponseTask with code 0, email
        // registration posts EmailActivityRunnable 0, device info only logs, and the token update
        // posts MainThreadRunnable 23.
        switch(kind) {
            case 0 ->{
                CommonUtils.logToFile(3, "MainActivity", "Failed to make request to server " + e.getMessage());
                ((MainActivity) target).runOnUiThread(new ServerResponseTask(this, (BooleanCallback) data, 0));
            }
            case 1 ->{
                Log.e("EmailActivity", "Registration failed: " + e.getMessage());
                ((EmailActivity) target).runOnUiThread(new EmailActivityRunnable(this, 0));
            }
            case 3 -> CommonUtils.logToFile(3, "EmailActivity", "Storing the device info failed " + e.getMessage());
            default -> {
                CommonUtils.logToFile(4, "MainActivity", "Call to update_token failed " + e.getMessage());
                Log.e("MainActivity", "call to update_token failed: " + e.getMessage());
                ((MainActivity) target).runOnUiThread(new MainThreadRunnable(this, 23));
            }
        }
    }

    @Override
    public final void onResponse(Call call, final Response response) throws IOException {
        // The body is fetched once before the switch; ResponseBody.string() reads it fully and
        // closes it, so it can be read only one time per response.
        final ResponseBody body = response.body();
        switch(kind) {
            case 0 -> {
                CommonUtils.logToFile(1, "MainActivity", "Request to server completed!");
                if (response.isSuccessful()) {
                    // Server responded with a 2xx code
                    CommonUtils.logToFile(1, "MainActivity", "Server response successful.");
                    // Example: a body of {"is_existing":true,"status":"ok"} posts
                    // AvailabilityResultTask with "ok" and true; a missing key or non-JSON text
                    // throws JSONException and posts ServerResponseTask 1. An IOException while
                    // reading is not caught here and leaves onResponse.
                    try {
                        // Get the response body as a string
                        String responseBody = body.string();
                        // Parse the response body as JSON
                        JSONObject jsonObject = new JSONObject(responseBody);
                        // Retrieve the values for "is_existing" and "status" keys
                        boolean isExisting = jsonObject.getBoolean("is_existing");
                        String status = jsonObject.getString("status");
                        ((MainActivity) target).runOnUiThread(new AvailabilityResultTask(this, status, isExisting, (BooleanCallback) data));
                    } catch (JSONException e) {
                        Log.e("MainActivity", "Could not get the response body " +  e.getMessage());
                        CommonUtils.logToFile(1, "MainActivity", "Could not get the response body " + e.getMessage());
                        ((MainActivity) target).runOnUiThread(new ServerResponseTask(this, (BooleanCallback) data, 1));
                    }
                } else {
                    // Server responded with a non-2xx code
                    CommonUtils.logToFile(3, "MainActivity", "Server response failure(server error)");
                    // The body is never read on this path, so the response is closed before
                    // ServerResponseTask 2 is posted.
                    response.close();
                    ((MainActivity) target).runOnUiThread(new ServerResponseTask(this, (BooleanCallback) data, 2));
                }
            }
            // EmailActivityRunnable 1 is posted for every registration response, before the status
            // code or body is checked.
            case 1 -> {
                ((EmailActivity) target).runOnUiThread(new EmailActivityRunnable(this, 1));
                if (response.isSuccessful()) {
                    // This read sits outside the try, which catches only JSONException.
                    String responseBody = body.string(); // Get the response body as a string
                    // Parse the response body as JSON
                    try {
                        JSONObject jsonResponse = new JSONObject(responseBody);
                        // Read the "status" key
                        String status = jsonResponse.getString("status");
                        // Initialize SharedPreferences
                        SharedPreferences prefs = ((EmailActivity) target).getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        // Three outcomes: "success" saves a new account, "exists" updates the
                        // login of a known one, and any other status logs the server's "message"
                        // and reports failure; a missing "status" or "message" key lands in the
                        // JSONException handler.
                        if ("success".equals(status)) {
                            // If registration was successful
                            Log.d("EmailActivity", "New user registered successfully.");
                            CommonUtils.logToFile(4, "EmailActivity", "User created successfully. Email is " + (String) data);
                            // Warn when another account is already stored on this device
                            if (prefs.contains("mobile_number")) {
                                CommonUtils.logToFile(4, "EmailActivity", "An account already exists on this device");
                                ((EmailActivity) target).showMessageOnUiThread("You already have an account associated with this application. The permissions for the same would apply to this new account");
                            }
                            // Save the login state of the new account
                            editor.putBoolean("isRegistrationComplete", false);
                            editor.putBoolean("isLoggedIn", true);
                            // The email from data is saved under the mobile_number key, the same
                            // key the sign-in paths use for a phone number.
                            editor.putString("mobile_number", (String) data);
                            editor.putBoolean("has_registered", true);
                            ((EmailActivity) target).navigationDone = true;
                        }else if ("exists".equals(status)) {
                            // User already exists on the server
                            Log.d("EmailActivity", "Existing user updated successfully.");
                            CommonUtils.logToFile(4,"EmailActivity", "Updated successfully. Email is " + (String) data);
                            // An existing account sets only isLoggedIn and mobile_number, leaving
                            // isRegistrationComplete and has_registered as they were, and clears
                            // navigationDone.
                            editor.putBoolean("isLoggedIn", true);
                            editor.putString("mobile_number", (String) data);
                            ((EmailActivity) target).navigationDone = false;
                        } else {
                            // Any other status means registration failed
                            Log.e("EmailActivity", "Registration failed: " + jsonResponse.getString("message"));
                            CommonUtils.logToFile(4, "EmailActivity", "Registration failed " + jsonResponse.getString("message"));
                            ((EmailActivity) target).runOnUiThread(new EmailActivityRunnable(this, 2));
                            // Returning here skips both the commit and the overlay permission
                            // request, so nothing is written for a failed registration.
                            return;
                        }
                        // commit writes synchronously on this thread, and the overlay permission
                        // request follows only for "success" or "exists".
                        editor.commit(); // Commit changes to SharedPreferences
                        EmailActivity.requestOverlayPermission((EmailActivity) target);

                    } catch (JSONException e) {
                        Log.e("EmailActivity", "Failed to parse response: " + e.getMessage());
                        ((EmailActivity) target).runOnUiThread(new EmailActivityRunnable(this, 3));
                    }
                } else {
                    // Handle non-2xx HTTP responses
                    Log.e("EmailActivity", "Registration failed. Response code: " + response.code());
                    // A failure to read the error body only affects the log; EmailActivityRunnable
                    // 4 is posted either way.
                    try {
                        Log.e("EmailActivity", "Error body: " + body.string());
                    } catch (Exception e) {
                        Log.e("EmailActivity", "Failed to read error body", e);
                    }
                    ((EmailActivity) target).runOnUiThread(new EmailActivityRunnable(this, 4));
                }
            }
            case 3 -> {
                CommonUtils.logToFile(1, "EmailActivity", "Device info stored, response code " + response.code());
                // The body of the device info response is not read; only the status code is
                // logged, and the response is closed.
                response.close();
            }
            // The token update hands the response, unread and unclosed, to ServerRequestRunnable
            // 12 along with the Runnable from data.
            default -> ((MainActivity) target).runOnUiThread(new ServerRequestRunnable(this, response, (Runnable) data, 12));
        }
    }
}
