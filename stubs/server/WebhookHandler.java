// Stand-in for the app's web server: the endpoints under api_webhook (http://localhost:PORT/webhook/),
// for e-mail sign-up with an e-mailed OTP and for subscription status.
package server;

import app.billing.BillingClientHolder;

import java.time.Period;

import org.json.JSONException;
import org.json.JSONObject;

final class WebhookHandler extends EndpointHandler {
    WebhookHandler(ServerState state) {
        super(state, "/webhook/");
    }

    @Override
    String methodOf(String name) {
        return switch (name) {
            case "get_email_otp.php", "email_otp_signup.php", "check_email_availability.php",
                    "getSubscriptionStatus.php" -> "POST";
            default -> null;
        };
    }

    @Override
    Reply answer(String name, JSONObject in) throws JSONException {
        return switch (name) {
            case "get_email_otp.php" -> getEmailOtp(in);
            case "email_otp_signup.php" -> emailOtpSignup(in);
            case "check_email_availability.php" -> checkEmailAvailability(in);
            default -> getSubscriptionStatus(in);
        };
    }

    /** The app makes the OTP; the server "e-mails" it, which here means putting it in the outbox. */
    private Reply getEmailOtp(JSONObject in) throws JSONException {
        String email = text(in, "email");
        String otp = text(in, "otp");
        if (email.isEmpty() || otp.isEmpty()) {
            return missing("email and otp");
        }
        state.sendOtp(email, otp);
        return ok(success().put("message", "OTP sent to " + email));
    }

    private Reply emailOtpSignup(JSONObject in) throws JSONException {
        String email = text(in, "email");
        if (email.isEmpty()) {
            return missing("email");
        }
        User user = state.byEmail(email);
        boolean isNew = user == null;
        if (isNew) {
            user = state.addUser("");
            user.email = email;
        }
        user.pushToken = text(in, "token");
        user.versionName = text(in, "version_name");
        user.versionCode = text(in, "version_code");
        return ok(success().put("custom_token", ServerState.customToken(user)).put("is_new_user", isNew));
    }

    private Reply checkEmailAvailability(JSONObject in) throws JSONException {
        String email = text(in, "email");
        if (email.isEmpty()) {
            return missing("email");
        }
        return ok(success().put("is_existing", state.byEmail(email) != null));
    }

    /**
     * The subscription behind a purchase token. A token the server has not seen is asked of Play (the
     * billing stand-in): one that a purchase flow delivered for subscription_id is a new purchase, which
     * runs from now for the product's period and renews automatically; any other is refused.
     */
    private Reply getSubscriptionStatus(JSONObject in) throws JSONException {
        String productId = text(in, "subscription_id");
        String token = text(in, "purchase_token");
        if (productId.isEmpty() || token.isEmpty()) {
            return missing("subscription_id and purchase_token");
        }
        Subscription subscription = state.subscriptions.get(token);
        if (subscription == null) {
            Period period = ServerState.SUBSCRIPTIONS.get(productId);
            if (period == null) {
                return bad("Unknown subscription product " + productId);
            }
            if (!BillingClientHolder.delivered(productId, token)) {
                return failed("Unknown purchase token");
            }
            subscription = new Subscription(token, productId, ServerState.expiryFromNow(period));
            state.subscriptions.put(token, subscription);
        }
        return ok(success()
                .put("subscription_id", subscription.subscriptionId)
                .put("purchase_token", token)
                .put("expiry_date", ServerState.formatExpiry(subscription.expiryMs))
                .put("auto_renewing", subscription.autoRenewing)
                .put("cancel_reason", subscription.cancelReason));
    }
}
