/*
 * Packs one of several deferred jobs into a single Runnable. taskId picks the branch in run();
 * target is cast to the object that acts and payload to its argument. Each caller must therefore
 * pair an id with objects of exactly the types that branch casts to, or run() throws
 * ClassCastException. Branches 0 and 1 complete a TaskCompletionSource; 2 to 11 drive the email
 * sign-in, sign-up, OTP and plans screens; 12 reports a subscription verification failure. Any
 * other id fetches plan data over HTTP and posts a PurchaseRecord, or null on failure, to the
 * dispatcher's LiveData.
 */
package app.dispatch;

import app.auth.AuthListener;
import app.callbacks.BooleanCallback;
import app.logging.CommonUtils;
import app.billing.TaskDispatcher;
import app.billing.PlansAdapter;
import app.billing.BillingHttpClient;
import app.billing.PurchaseRecord;
import app.billing.purchase.SubscriptionPurchaseHandler;
import app.handlers.EmailSignInCompleteListener;
import app.handlers.ResendTimer;
import app.handlers.ServerCheckCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fendanix.clikdial.R;
import com.fendanix.clikdial.activities.EmailActivity;
import com.fendanix.clikdial.activities.EmailSignUp;
import com.fendanix.clikdial.activities.MainActivity;
import com.fendanix.clikdial.activities.PlansActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.lifecycle.MutableLiveData;
import androidx.credentials.Credential;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.PasswordCredential;
import androidx.credentials.PublicKeyCredential;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.firebase.auth.GoogleAuthCredential;

public final class DispatchRunnable implements Runnable {

    /**
     * Ids 0 to 12 each have their own case, and every other value, negative ones included, falls
     * through to the plan-data fetch in default.
     */
    public final int taskId;
    /**
     * The acting object, whose type differs per branch: for example FirebaseMessaging for 0,
     * EmailSignUp for 5 to 7, and TaskDispatcher for default.
     */
    public final Object target;
    /**
     * The branch's argument, read into targetHandler: a String, exception, callback, list,
     * JSONObject or Context, depending on taskId.
     */
    public final Object payload;

    public DispatchRunnable(int taskId, Object target, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        Object targetHandler = this.payload;
        Object controller = this.target;
        switch (i) {
            case 0:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) controller;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) targetHandler;
                // The getClass() result is unused; the call makes a null target throw
                // NullPointerException here, before the task is touched.
                firebaseMessaging.getClass();
                try {
                    // The value returned by a() becomes the task result; any Exception it throws
                    // fails the task instead, so listeners get an outcome either way.
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e2) {
                    taskCompletionSource.setException(e2);
                    return;
                }
            case 1:
                AccountDetails accountDetails = (AccountDetails) controller;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) targetHandler;
                accountDetails.getClass();
                try {
                    // Works like case 0: loadResult() either supplies the result or its exception
                    // fails the task.
                    taskCompletionSource2.setResult(accountDetails.loadResult());
                    return;
                } catch (Exception e3) {
                    taskCompletionSource2.setException(e3);
                    return;
                }
            case 2:
                EmailActivity emailActivity = (EmailActivity) controller;
                String displayMessage = (String) targetHandler;
                int DEFAULT_STATE = EmailActivity.DEFAULT_STATE;
                    emailActivity.getClass();
                    // Shows the payload string as a long toast on the email screen.
                    Toast.makeText(emailActivity, displayMessage, Toast.LENGTH_LONG).show();
                    return;
            case 3:
                AuthListener authListener = (AuthListener) controller;
                GetCredentialResponse authResponse = (GetCredentialResponse) targetHandler;
                // owner is cast to EmailActivity, so this branch only works for listeners created
                // by that screen.
                EmailActivity emailActivity2 = (EmailActivity) authListener.owner;
                int DEFAULT_STATE2 = EmailActivity.DEFAULT_STATE;
                    emailActivity2.getClass();
                    CommonUtils.logToFile(4, "EmailActivity", "Executing handle credential response!");
                    try {
                        Credential credential = authResponse.credential;
                        String simpleClassName = credential.getClass().getSimpleName();
                        CommonUtils.logToFile(4, "EmailActivity", "Got credential of type: " + simpleClassName);
                        
                        // Only a Google ID token signs in directly. Password, passkey and any
                        // other credential types fall back to the legacy Google sign-in.
                        if (credential instanceof GoogleIdTokenCredential) {
                            // Handle Google ID Token
                            String idToken = ((GoogleIdTokenCredential) credential).idToken;
                            // Wraps the ID token in a Firebase credential with no access token.
                            GoogleAuthCredential firebaseCredential = new GoogleAuthCredential(idToken, null);
                            CommonUtils.logToFile(4, "EmailActivity", "Authenticating with Firebase");
                            // Binding the completion listener to the activity means the Tasks API
                            // drops it if the activity stops before sign-in completes.
                            emailActivity2.firebaseAuth.b(firebaseCredential)
                                .addOnCompleteListener(emailActivity2, new EmailSignInCompleteListener(emailActivity2, 1));
                        } else if (credential instanceof PasswordCredential) {
                            // Handle Saved Password
                            CommonUtils.logToFile(4, "EmailActivity", "PasswordCredential received for user " + ((PasswordCredential) credential).id + ".Falling back");
                            emailActivity2.launchLegacyGoogleSignIn();
                        } else if (credential instanceof PublicKeyCredential) {
                            // Handle Passkey
                            CommonUtils.logToFile(4, "EmailActivity", "PublicKeyCredential (FIDO2) received, falling back");
                            emailActivity2.launchLegacyGoogleSignIn();
                        } else {
                            // Only this unknown-type path and the error path below hide
                            // containerLayout before moving on; the password and passkey paths
                            // leave it as it is.
                            CommonUtils.logToFile(3, "EmailActivity", "Unsupported credential type: " + simpleClassName + ". Falling back");
                            if (emailActivity2.containerLayout != null) {
                                emailActivity2.containerLayout.setVisibility(View.GONE);
                            }
                            emailActivity2.launchLegacyGoogleSignIn();
                        }
                    } catch (Exception e5) {
                        // An exception while reading the credential ends here without any
                        // fallback, so the user only sees the short toast.
                        CommonUtils.logToFile(3, "EmailActivity", "Error processing credential: " + e5.getMessage());
                        if (emailActivity2.containerLayout != null) {
                            emailActivity2.containerLayout.setVisibility(View.GONE);
                        }
                        Toast.makeText(emailActivity2, "Sign-in processing failed", Toast.LENGTH_SHORT).show();
                    }
                    return;

            case 4:
                AuthListener authListener2 = (AuthListener) controller;
                GetCredentialException credentialException = (GetCredentialException) targetHandler;
                EmailActivity emailActivity3 = (EmailActivity) authListener2.owner;
                // The credential request failed, so the container is hidden first, whatever kind
                // of failure it was.
                if (emailActivity3.containerLayout != null) {
                    emailActivity3.containerLayout.setVisibility(View.GONE);
                }
                CommonUtils.logToFile(3, "EmailActivity", "Credential exception: " + credentialException.getClass().getSimpleName() + " - " + credentialException.getMessage());
                // No saved account and user cancellation end with a toast only. Every other
                // failure tries the legacy Google sign-in instead.
                if (credentialException instanceof NoCredentialException) {
                    Toast.makeText(emailActivity3, "No Google accounts found", Toast.LENGTH_SHORT).show();
                } else if (credentialException instanceof GetCredentialCancellationException) {
                    Toast.makeText(emailActivity3, "Sign-in canceled", Toast.LENGTH_SHORT).show();
                } else {
                    CommonUtils.logToFile(4, "EmailActivity", "Falling back to legacy Google Sign-In");
                    emailActivity3.launchLegacyGoogleSignIn();
                }
                return;

            case 5:
                EmailSignUp emailSignUp = (EmailSignUp) controller;
                BooleanCallback booleanCallback = (BooleanCallback) targetHandler;
                int EMPTY_FLAGS = EmailSignUp.EMPTY_FLAGS;
                emailSignUp.hideProgress();
                Toast.makeText(emailSignUp, "Network error while checking email.", Toast.LENGTH_SHORT).show();
                // Passes true to the callback after the network error, so the caller continues
                // with a true result.
                booleanCallback.onResult(true);
                return;

            case 6:
                EmailSignUp emailSignUp2 = (EmailSignUp) controller;
                Exception registrationError = (Exception) targetHandler;
                int EMPTY_FLAGS2 = EmailSignUp.EMPTY_FLAGS;
                emailSignUp2.hideProgress();
                // Logs the exception message and shows a fixed toast; the registration error is
                // not passed on to any caller.
                CommonUtils.logToFile(3, "EmailSignUp", "Network error during registration: " + registrationError.getMessage());
                Toast.makeText(emailSignUp2, "Network error during registration.", Toast.LENGTH_SHORT).show();
                    CommonUtils.logToFile(4,"EmailSignUp","Recreating entire activity");
                return;

            case 7: {
                EmailSignUp emailSignUp23 = (EmailSignUp) controller;
                JSONObject response = (JSONObject) targetHandler;
                int EMPTY_FLAGS23 = EmailSignUp.EMPTY_FLAGS;
                emailSignUp23.hideProgress();
                // A null response, or one without status, counts as no response. A status other
                // than success (matched ignoring case) shows the server's message field, or a
                // default text.
                if (response != null && response.has("status")) {
                    try {
                        String status = response.getString("status");
                        if ("success".equalsIgnoreCase(status)) {
                            CommonUtils.logToFile(4, "EmailSignUp", "OTP sent successfully!");
                            emailSignUp23.isOtpActive = true;
                            emailSignUp23.otpSentTimestamp = System.currentTimeMillis();
                            // The OTP expires 120000 ms after sending: sent at 10:00:00, it
                            // expires at 10:02:00.
                            emailSignUp23.otpExpiryTime = emailSignUp23.otpSentTimestamp + 120000L; // 2 minutes
                            // Both timestamps are also saved to MyAppPrefs, so they are still
                            // there after the activity is gone; apply() writes them in the
                            // background.
                            SharedPreferences prefs = emailSignUp23.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
                            prefs.edit()
                                    .putLong("otp_sent_timestamp", emailSignUp23.otpSentTimestamp)
                                    .putLong("otp_expiry_time", emailSignUp23.otpExpiryTime)
                                    .apply();

                            // Start the resend timer
                            new ResendTimer(emailSignUp23, 120000L, 120000L,0).start();

                            // Format expiry time
                            Date expiryDate = new Date(emailSignUp23.otpExpiryTime);
                            // HH:mm in the default locale drops the seconds, so an expiry of
                            // 10:02:45 shows as 10:02.
                            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
                            String validUntilTime = formatter.format(expiryDate);

                            // The mode defaults to registering. Only login mode also posts a local
                            // notification, whose text carries generatedOtp and the expiry time.
                            String otpMode = prefs.getString("email_sign_up_user_state","registering");
                            if(otpMode.equals("login")){
                                String otpNotificationMessage = "Your app login OTP is: " + emailSignUp23.generatedOtp + ". Valid till " + validUntilTime;
                                CommonUtils.logToFile(1,"EmailSignUp","Attempting to send OTP as notification");
                                CommonUtils.sendNotification2(emailSignUp23,"Login OTP", otpNotificationMessage);
                            }

                            Toast.makeText(emailSignUp23, "OTP sent successfully. Valid until " + validUntilTime, Toast.LENGTH_LONG).show();
                            // The send button is left disabled after success; refreshUiState()
                            // then brings the rest of the screen in line with the new OTP state.
                            emailSignUp23.sendOtpButton.setEnabled(false);
                            emailSignUp23.refreshUiState();
                        } else {
                            CommonUtils.logToFile(4, "EmailSignUp", "Failed to send OTP");
                            String message = response.optString("message", "Failed to send OTP.");
                            Toast.makeText(emailSignUp23, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e5) {
                        // getString can throw JSONException, which is reported to the user as an
                        // invalid server response.
                        CommonUtils.logToFile(3, "EmailSignUp", "Invalid server response " + e5.getMessage());
                        Toast.makeText(emailSignUp23, "Invalid server response.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    CommonUtils.logToFile(3, "EmailSignUp", "No response from server");
                    Toast.makeText(emailSignUp23, "No response from server.", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            case 8:
                MainActivity mainActivity = (MainActivity) controller;
                String msg = (String) targetHandler;
                int DEFAULT_INT = MainActivity.DEFAULT_INT;
                mainActivity.getClass();
                Toast.makeText(mainActivity, msg, Toast.LENGTH_LONG).show();
                return;

            case 9:
                MainActivity mainActivity3 = (MainActivity) controller;
                AuthListener authListener32 = (AuthListener) targetHandler;
                int DEFAULT_INT3 = MainActivity.DEFAULT_INT;
                mainActivity3.getClass();
                // The listener is told of success before the toast asks the user to log in with
                // the OTP.
                authListener32.handleSuccess();
                    Toast.makeText(mainActivity3, "Kindly use the OTP provided to login!", Toast.LENGTH_SHORT).show();
                return;

            case 10:
                ServerCheckCallback serverCheckCallback = (ServerCheckCallback) controller;
                AuthListener authListener41 = (AuthListener) targetHandler;
                serverCheckCallback.getClass();
                    // This branch runs when the OTP request got no response. Only a delivery mode
                    // of notification is reported as sent; an empty or any other mode shows a
                    // failure toast.
                    Log.e("MainActivity", "Response is null");
                    CommonUtils.logToFile(2, "MainActivity", "Response is null");
                    MainActivity mainActivity41 = serverCheckCallback.activity;
                    if(!mainActivity41.otpDeliveryMode.isEmpty()) {
                        if (mainActivity41.otpDeliveryMode.equals("notification")) {
                            Toast.makeText(mainActivity41, "OTP sent as notification", Toast.LENGTH_LONG).show();

                        }
                        else {
                            Toast.makeText(mainActivity41, "Failed to send OTP.", Toast.LENGTH_LONG).show();

                        }
                    }else {
                        Toast.makeText(mainActivity41, "Failed to send OTP.", Toast.LENGTH_LONG).show();

                    }
                    // The listener gets failure in every delivery mode, even after the
                    // notification-sent toast.
                    authListener41.handleFailure();
                return;

            case 11:
                    PlansActivity plansActivity = (PlansActivity) controller;
                    List productList = (List) targetHandler;
                    int DEFAULT_INT2 = PlansActivity.DEFAULT_INT;
                    RecyclerView recyclerView = plansActivity.findViewById(R.id.plans_recycler_view);
                    TextView emptyText = plansActivity.findViewById(R.id.empty_text);
                    // A null or empty list hides the recycler view and shows the empty text
                    // instead.
                    if (productList != null && !productList.isEmpty()) {
                        Iterator it = productList.iterator();
                        while (it.hasNext()) {
                            ProductDetails product = (ProductDetails) it.next();
                            // Each product is stored in productDetails under its productId.
                            plansActivity.productDetails.put(product.productId, product);
                        }
                        // The first load creates the layout manager, if missing, and the adapter;
                        // later loads reuse the existing adapter and hand it the new list.
                        if (recyclerView.getAdapter() == null) {
                            if (recyclerView.getLayoutManager() == null) {
                                recyclerView.setLayoutManager(new LinearLayoutManager(1));
                            }
                            recyclerView.setAdapter(new PlansAdapter(plansActivity, productList,plansActivity.plansAdapter));
                        } else {
                            PlansAdapter adapter = (PlansAdapter) recyclerView.getAdapter();
                            adapter.updateItems(productList);
                            adapter.a.b();
                        }
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.GONE);
                        // The recycler view is shown and the empty text hidden only on the
                        // non-empty path.
                        CommonUtils.logToFile(4, "PlansActivity", "Adapter updated with " + productList.size() + " items");

                    } else {
                        CommonUtils.logToFile(4, "PlansActivity", "Product list is empty or null");
                        recyclerView.setVisibility(View.GONE);
                        emptyText.setVisibility(View.VISIBLE);

                    }
                    return;

            case 12:
                app.billing.purchase.PurchaseHandler purchaseHandler = (app.billing.purchase.PurchaseHandler) controller;
                Exception verificationError = (Exception) targetHandler;
                purchaseHandler.getClass();
                // The failure is logged and also shown on the subscription screen, with the
                // exception message appended.
                CommonUtils.logToFile(3,"SubscriptionPurchaseHandler", "Failed to verify subscription from server: " + verificationError.getMessage());
                SubscriptionPurchaseHandler subscriptionHandler = (SubscriptionPurchaseHandler) purchaseHandler.m;
                subscriptionHandler.activity.showError("Failed to verify subscription: " + verificationError.getMessage());
                return;


            default:
                TaskDispatcher taskDispatcher = (TaskDispatcher) controller;
                // In this branch the payload must be a Context; it supplies the preferences and
                // the base URL string.
                Context context = (Context)targetHandler;
                taskDispatcher.getClass();
                    try {
                        // Fetch mobile number from SharedPreferences
                        SharedPreferences prefs = context.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
                        // A missing number defaults to empty, which throws below and ends in the
                        // catch that posts null.
                        String mobileNumber = prefs.getString("mobile_number", "");

                        if (mobileNumber.isEmpty()) {
                            throw new Exception("Mobile number not found in SharedPreferences");
                        }

                        // API call to fetch plan data
                        String endpoint = context.getString(R.string.replitAppUrl) + "getPlanData.php?mobile_number=" + URLEncoder.encode(mobileNumber, StandardCharsets.UTF_8.toString());
                        // The mobile number was URL-encoded as UTF-8 before being added as the
                        // mobile_number query value, so a leading + arrives as %2B.
                        JSONObject response = BillingHttpClient.getJson(endpoint);

                        // Create PurchaseRecord from response
                        PurchaseRecord purchaseRecord = new PurchaseRecord();
                        // A full plan needs calls_remaining, current_plan and expiry_date. A
                        // status of warning yields an empty record marked warning, and anything
                        // else throws.
                        if (response.has("calls_remaining") && response.has("current_plan") && response.has("expiry_date")) {
                            // A cancelled plan_status forces zero calls and placeholder texts, but
                            // expiry_date is still copied below. getString throws if plan_status
                            // is absent, which also lands in the catch.
                            if ("cancelled".equals(response.getString("plan_status"))) {
                                purchaseRecord.responseCode = 0; // Force 0 calls
                                purchaseRecord.orderId = "Plan cancelled";
                                purchaseRecord.purchaseToken = "N/A"; // No plan type
                            } else {

                                // The record's fields carry plan data: responseCode holds
                                // calls_remaining, orderId the plan name, and purchaseToken
                                // plan_type, which must be present or the fetch fails.
                                purchaseRecord.responseCode = response.getInt("calls_remaining");
                                purchaseRecord.orderId = response.getString("current_plan");
                                purchaseRecord.purchaseToken = response.getString("plan_type");
                            }
                            purchaseRecord.lastUpdated = response.getLong("expiry_date");
                            // productId holds ok as the success marker, while the warning path
                            // sets it to warning.
                            purchaseRecord.productId = "ok";
                        } else if (response.has("status") && "warning".equals(response.getString("status"))) {
                            purchaseRecord.responseCode = 0;
                            purchaseRecord.orderId = "N/A";
                            purchaseRecord.lastUpdated = 0l;
                            purchaseRecord.productId = "warning";
                            purchaseRecord.purchaseToken = "N/A";
                        }else {
                            // This exception, like every other failure in the block, is caught
                            // below and posts null, so observers can tell a failure from a record.
                            throw new Exception("Invalid server response");
                        }

                        // Update LiveData
                        ((MutableLiveData) taskDispatcher.payload).postValue(purchaseRecord);
                    } catch (Exception e) {
                        // Post null to indicate failure
                        ((MutableLiveData) taskDispatcher.payload).postValue(null);

                    }
                return;
        }
    }
}
