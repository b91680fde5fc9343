package app.handlers;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import app.auth.AuthListener;
import app.billing.BillingHttpClient;
import app.billing.TaskDispatcher;
import app.billing.purchase.ServerUpdateFailureTask;
import app.billing.purchase.SubscriptionPurchaseHandler;
import app.callbacks.BooleanCallback;
import app.dispatch.BillingResult;
import app.dispatch.DispatchRunnable;
import app.logging.CommonUtils;
import app.session.SubscriptionErrorHandler;
import app.users.UserRecord;
import app.util.UrlBuilder;

import com.fendanix.clikdial.R;
import com.fendanix.clikdial.activities.EmailSignUp;
import com.fendanix.clikdial.activities.MainActivity;
import com.fendanix.clikdial.activities.PlansActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Runnable merged by kind, each taking up to three captured values: the server requests that run on worker threads
 * (4 and 8 store the device info, 5 checks an e-mail, 6 has the server mail an OTP, 14 reports a pack of calls,
 * 15 and 17 fetch a subscription's status) and the UI steps that follow other callbacks (7 finishes a login after
 * its warning, 9 to 11 follow the phone OTP request, 12 the token update, 13 a purchase update).
 */
public final class ServerRequestRunnable implements Runnable {
    /**
     * Each kind casts a, b and c to its own types. The cases below show which value each kind
     * expects.
     */
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public ServerRequestRunnable(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
            // Kinds 4 and 8 share one body: a is the Activity, b the device-info map and c the
            // mobile number added to it. Any failure is only logged and nobody is told.
            case 8: {
                Activity activity = (Activity) a;
                try {
                    JSONObject body = new JSONObject((Map) b);
                    body.put("mobile_number", c);
                    BillingHttpClient.postJson(UrlBuilder.concat(activity.getString(R.string.base_url), "phone_storage.php"), body);
                    CommonUtils.logToFile(1, "DeviceInfo", "Device info stored for " + c);
                } catch (Exception e) {
                    CommonUtils.logToFile(3, "DeviceInfo", "Could not store device info " + e.getMessage());
                }
                return;
            }
            case 5: {
                EmailSignUp emailSignUp = (EmailSignUp) a;
                BooleanCallback callback = (BooleanCallback) c;
                try {
                    JSONObject body = new JSONObject().put("email", b);
                    // status and is_existing are read with opt, so missing keys become "" and
                    // false instead of throwing.
                    JSONObject response = BillingHttpClient.postJson(UrlBuilder.concat(emailSignUp.getString(R.string.api_webhook), "check_email_availability.php"), body);
                    emailSignUp.runOnUiThread(new AvailabilityResultTask(emailSignUp, response.optString("status"), callback, response.optBoolean("is_existing")));
                } catch (Exception e) {
                    CommonUtils.logToFile(3, "EmailSignUp", "E-mail check failed " + e.getMessage());
                    emailSignUp.runOnUiThread(new DispatchRunnable(5, emailSignUp, callback));
                }
                return;
            }
            case 6: {
                EmailSignUp emailSignUp = (EmailSignUp) a;
                // response stays null when the request throws, and that null is still handed to
                // DispatchRunnable kind 7.
                JSONObject response = null;
                try {
                    response = BillingHttpClient.postJson((String) b, (JSONObject) c);
                } catch (Exception e) {
                    CommonUtils.logToFile(3, "EmailSignUp", "OTP request failed " + e.getMessage());
                }
                emailSignUp.runOnUiThread(new DispatchRunnable(7, emailSignUp, response));
                return;
            }
            case 7: {
                MainActivity activity = (MainActivity) a;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) c;
                String phoneNumber = ((UserRecord) b).details.phoneNumber;
                activity.startDialerService();
                new MainActivityTask(activity, 2).run();
                HashMap deviceInfo = activity.getDeviceInfo();
                // The device-info upload runs on a new thread as kind 8, so this step does not
                // wait on the network.
                new Thread(new ServerRequestRunnable(activity, deviceInfo, phoneNumber, 8)).start();
                editor.putString("mobile_number", phoneNumber);
                editor.putBoolean("isLoggedIn", true);
                editor.putBoolean("has_registered", true);
                // commit() writes synchronously, unlike apply(), so the login flags are stored
                // when this case returns.
                editor.commit();
                return;
            }
            case 9: {
                ServerCheckCallback callback = (ServerCheckCallback) a;
                new DispatchRunnable(9, callback.activity, c).run();
                return;
            }
            case 10: {
                Response response = (Response) b;
                CommonUtils.logToFile(3, "MainActivity", "OTP request answered with code " + response.code());
                // The response is closed unread to release it; only its code is logged.
                response.close();
                new DispatchRunnable(10, a, c).run();
                return;
            }
            case 11: {
                ServerCheckCallback callback = (ServerCheckCallback) a;
                CommonUtils.logToFile(3, "MainActivity", "OTP request failed " + ((IOException) b).getMessage());
                Toast.makeText(callback.activity, "Failed to send OTP.", Toast.LENGTH_LONG).show();
                ((AuthListener) c).handleFailure();
                return;
            }
            case 12: {
                ServerResponseCallback callback = (ServerResponseCallback) a;
                MainActivity activity = (MainActivity) callback.target;
                String error = "Update failed!";
                // try-with-resources closes the response on every path, including the early return
                // after success.
                try (Response response = (Response) b) {
                    // A body that is not JSON lands in the catch, and the default "Update failed!"
                    // text is shown.
                    JSONObject json = new JSONObject(response.body().string());
                    if (response.isSuccessful() && "success".equals(json.optString("status"))) {
                        ((Runnable) c).run();
                        return;
                    }
                    // The server's error text replaces the default only when the key is present.
                    error = json.optString("error", error);
                } catch (Exception e) {
                    Log.e("MainActivity", "Could not read the token update answer", e);
                }
                CommonUtils.logToFile(3, "MainActivity", "Token update failed: " + error);
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                activity.onTokenUpdateFailed();
                return;
            }
            case 13:
                new BillingListener((PlansActivity) a).handlePurchases((BillingResult) b, (List) c);
                return;
            case 14: {
                app.billing.purchase.PurchaseHandler host = (app.billing.purchase.PurchaseHandler) a;
                PlansActivity activity = (PlansActivity) host.activity;
                try {
                    JSONObject response = BillingHttpClient.postJson(UrlBuilder.concat(activity.getString(R.string.replitAppUrl), "update_calls_quota.php"), (JSONObject) b);
                    // Any status other than "success" counts as a refusal, including a missing
                    // status.
                    if (!"success".equals(response.optString("status"))) {
                        CommonUtils.logToFile(3, "ConsumablePurchaseHandler", "Server refused the update " + response);
                        // ServerUpdateFailureTask gets 1 when the server answered but refused, and
                        // 0 below when the request itself failed.
                        activity.runOnUiThread(new ServerUpdateFailureTask(host, 1));
                        return;
                    }
                } catch (Exception e) {
                    CommonUtils.logToFile(3, "ConsumablePurchaseHandler", "Server update failed " + e.getMessage());
                    activity.runOnUiThread(new ServerUpdateFailureTask(host, 0));
                    return;
                }
                // These steps are reached only after a success status.
                activity.runOnUiThread(new PlansActionRunnable(activity, 6));
                activity.runOnUiThread(() -> activity.showToast("Purchase successful! Your calls were added."));
                TaskDispatcher.getInstance().startWork(activity);
                return;
            }
            case 15: {
                SubscriptionPurchaseHandler handler = (SubscriptionPurchaseHandler) a;
                app.billing.purchase.PurchaseHandler callback = (app.billing.purchase.PurchaseHandler) c;
                try {
                    JSONObject response = BillingHttpClient.postJson(UrlBuilder.concat(handler.activity.getString(R.string.api_webhook), "getSubscriptionStatus.php"), (JSONObject) b);
                    // A missing expiry_date throws and goes to onVerificationFailed, while a
                    // missing auto_renewing becomes false. Both callbacks run on this worker
                    // thread.
                    callback.onExpiryDateFetched(response.getString("expiry_date"), response.optBoolean("auto_renewing"));
                } catch (Exception e) {
                    callback.onVerificationFailed(e);
                }
                return;
            }
            // This branch covers every kind not listed above. a is the URL and b the body. Success
            // is reported on this thread, but failure is posted to the main looper.
            default: {
                SubscriptionErrorHandler callback = (SubscriptionErrorHandler) c;
                try {
                    JSONObject response = BillingHttpClient.postJson((String) a, (JSONObject) b);
                    callback.updateSubscriptionStatus(response.getString("expiry_date"), response.optString("cancel_reason"), response.optBoolean("auto_renewing"));
                } catch (Exception e) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onExpiryDateFetchFailed(e));
                }
            }
        }
    }
}
