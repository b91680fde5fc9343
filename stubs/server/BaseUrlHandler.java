// Stand-in for the app's web server: the endpoints under base_url (http://localhost:PORT/), for phone
// sign-in, e-mail registration, push tokens, device info and subscription updates.
package server;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

final class BaseUrlHandler extends EndpointHandler {
    BaseUrlHandler(ServerState state) {
        super(state, "/");
    }

    @Override
    String methodOf(String name) {
        return switch (name) {
            case "check_availability.php" -> "GET";
            case "send_otp.php", "register.php", "login.php", "update_token.php", "email_registration.php",
                    "phone_storage.php", "update_subscription_expiry_date.php" -> "POST";
            default -> null;
        };
    }

    @Override
    Reply answer(String name, JSONObject in) throws JSONException {
        return switch (name) {
            case "check_availability.php" -> checkAvailability(in);
            case "send_otp.php" -> sendOtp(in);
            case "register.php" -> register(in);
            case "login.php" -> login(in);
            case "update_token.php" -> updateToken(in);
            case "email_registration.php" -> emailRegistration(in);
            case "phone_storage.php" -> phoneStorage(in);
            default -> updateSubscriptionExpiryDate(in);
        };
    }

    private Reply checkAvailability(JSONObject in) throws JSONException {
        String mobile = text(in, "mobile_number");
        if (mobile.isEmpty()) {
            return missing("mobile_number");
        }
        return ok(success().put("is_existing", state.byMobile(mobile) != null));
    }

    private Reply sendOtp(JSONObject in) throws JSONException {
        String mobile = text(in, "mobile_number");
        String otp = text(in, "otp");
        if (mobile.isEmpty() || otp.isEmpty()) {
            return missing("mobile_number and otp");
        }
        state.sendOtp(mobile, otp);
        return ok(success().put("message", "OTP sent"));
    }

    private Reply register(JSONObject in) throws JSONException {
        String mobile = text(in, "mobile_number");
        if (mobile.isEmpty()) {
            return missing("mobile_number");
        }
        if (state.byMobile(mobile) != null) {
            return failed("This mobile number is already registered");
        }
        User user = state.addUser("");
        user.mobileNumber = mobile;
        user.pushToken = text(in, "token");
        user.versionName = text(in, "version_name");
        user.versionCode = text(in, "version_code");
        user.registrationComplete = true;
        return ok(success().put("custom_token", ServerState.customToken(user)));
    }

    private Reply login(JSONObject in) throws JSONException {
        String mobile = text(in, "mobile_number");
        if (mobile.isEmpty()) {
            return missing("mobile_number");
        }
        User user = state.byMobile(mobile);
        if (user == null) {
            return failed("This mobile number is not registered");
        }
        String token = text(in, "token");
        if (!token.isEmpty()) {
            user.pushToken = token;
        }
        return ok(success().put("custom_token", ServerState.customToken(user)));
    }

    private Reply updateToken(JSONObject in) throws JSONException {
        String token = text(in, "new_token");
        String uid = text(in, "auth_id");
        if (token.isEmpty() || uid.isEmpty()) {
            return missing("new_token and auth_id");
        }
        User user = state.byUid(uid);
        if (user == null) {
            return failed("Unknown user");
        }
        user.pushToken = token;
        return ok(success());
    }

    /** Google or test-account sign-in: "success" for a new user, "exists" for a known e-mail. */
    private Reply emailRegistration(JSONObject in) throws JSONException {
        String email = text(in, "email");
        String uid = text(in, "auth_id");
        if (email.isEmpty() || uid.isEmpty()) {
            return missing("email and auth_id");
        }
        User user = state.byEmail(email);
        String status = "exists";
        if (user == null) {
            user = state.addUser(uid);
            user.email = email;
            status = "success";
        }
        // The auth id is the signed-in Firebase user's; keep it so that update_token.php finds this user.
        user.uid = uid;
        user.pushToken = text(in, "token");
        user.versionName = text(in, "version_name");
        user.versionCode = text(in, "version_code");
        return ok(new JSONObject().put("status", status));
    }

    private Reply phoneStorage(JSONObject in) throws JSONException {
        String key = text(in, "mobile_number");
        if (key.isEmpty()) {
            return missing("mobile_number");
        }
        User user = state.byMobileOrEmail(key);
        if (user == null) {
            return failed("Unknown user");
        }
        JSONObject info = new JSONObject();
        for (Iterator<String> keys = in.keys(); keys.hasNext(); ) {
            String field = keys.next();
            if (!field.equals("mobile_number")) {
                info.put(field, in.get(field));
            }
        }
        user.deviceInfo = info;
        return ok(success());
    }

    /** The app reports a changed auto-renew flag: a subscription that stops renewing is a cancelled plan. */
    private Reply updateSubscriptionExpiryDate(JSONObject in) throws JSONException {
        String key = text(in, "mobile_number");
        if (key.isEmpty() || !in.has("auto_renewing")) {
            return missing("mobile_number and auto_renewing");
        }
        User user = state.byMobileOrEmail(key);
        if (user == null) {
            return failed("Unknown user");
        }
        Subscription subscription = state.subscriptions.get(user.subscriptionToken);
        if (!user.hasPlan || subscription == null) {
            return failed("No subscription for this user");
        }
        subscription.autoRenewing = in.optBoolean("auto_renewing");
        subscription.cancelReason = text(in, "cancel_reason");
        user.planStatus = subscription.autoRenewing ? "active" : "cancelled";
        return ok(success());
    }
}
