package app.network;

import android.app.Activity;
import android.content.Context;

import app.billing.BillingHttpClient;
import app.billing.ErrorReporter;
import app.billing.SubscriptionUpdater;
import app.dispatch.BillingResult;
import app.dispatch.DispatchRunnable;
import app.handlers.CustomTokenSignInListener;
import app.handlers.EmailSignUpToastRunnable;
import app.handlers.EmailSignUpUiRunnable;
import app.handlers.PlansActionRunnable;
import app.logging.CommonUtils;

import com.fendanix.clikdial.activities.EmailSignUp;
import com.fendanix.clikdial.activities.PlansActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

import org.json.JSONObject;

import subscription.StatusUpdateTask;

/**
 * Server request merged by kind: 1 registers the e-mail user on email_otp_signup.php and signs in with the custom
 * token that comes back (worker thread), 2 shows the products that Play Billing listed (UI thread), 3 sends the
 * changed auto-renew state to update_subscription_expiry_date.php (worker thread).
 */
public final class ServerRequestTask implements Runnable {
    /**
     * The meaning of first to fourth depends on kind. For kind 1 they are the activity, URL, body
     * and a string for the sign-in listener. For kind 2 they are the activity, result and two
     * product lists. Otherwise they are the URL, body, an Activity context and the callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ServerRequestTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                EmailSignUp activity = (EmailSignUp) first;
                JSONObject response;
                try {
                    response = BillingHttpClient.postJson((String) second, (JSONObject) third);
                } catch (Exception e) {
                    // On request failure the UI gets DispatchRunnable kind 6 with the exception,
                    // and EmailSignUpUiRunnable kind 2 is not posted.
                    activity.runOnUiThread(new DispatchRunnable(6, activity, e));
                    return;
                }
                // Posted before the status is checked, so it runs both for a success and for a
                // refusal.
                activity.runOnUiThread(new EmailSignUpUiRunnable(activity, 2));
                String customToken = response.optString("custom_token");
                // status is compared ignoring case. A success without custom_token still counts as
                // a refusal.
                if (!"success".equalsIgnoreCase(response.optString("status")) || customToken.isEmpty()) {
                    CommonUtils.logToFile(3, "EmailSignUp", "Registration refused " + response);
                    activity.runOnUiThread(new EmailSignUpToastRunnable(activity, response.optString("message", "Registration failed."), 1));
                    return;
                }
                boolean isNewUser = response.optBoolean("is_new_user");
                // The sign-in is started on the UI thread, and the listener gets isNewUser and
                // fourth.
                activity.runOnUiThread(() -> FirebaseAuth.getInstance().signInWithCustomToken(customToken)
                        .addOnCompleteListener(new CustomTokenSignInListener(activity, isNewUser, (String) fourth)));
                return;
            }
            case 2: {
                PlansActivity activity = (PlansActivity) first;
                BillingResult result = (BillingResult) second;
                List items = (List) third;
                // Any response code other than 0 counts as a failed query.
                if (result.responseCode != 0) {
                    CommonUtils.logToFile(3, "PlansActivity", "Products query failed " + result.responseCode);
                    new PlansActionRunnable(activity, 2).run();
                    return;
                }
                // The list in third is changed in place, with fourth appended to it.
                items.addAll((List) fourth);
                if (items.isEmpty()) {
                    new PlansActionRunnable(activity, 1).run();
                    return;
                }
                new DispatchRunnable(11, activity, items).run();
                new PlansActionRunnable(activity, 5).run();
                return;
            }
            default: {
                Context context = (Context) third;
                StatusUpdateTask callback = (StatusUpdateTask) fourth;
                try {
                    JSONObject response = BillingHttpClient.postJson((String) first, (JSONObject) second);
                    // mode 0 means the server reported success and 1 anything else. third must be
                    // an Activity, or the cast throws.
                    int mode = "success".equals(response.optString("status")) ? 0 : 1;
                    ((Activity) context).runOnUiThread(new SubscriptionUpdater(callback, mode));
                } catch (Exception e) {
                    ((Activity) context).runOnUiThread(new ErrorReporter(callback, e, 1));
                }
            }
        }
    }
}
