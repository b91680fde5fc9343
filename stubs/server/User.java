// Stand-in for the app's web server: one account it keeps in memory (found by mobile number or e-mail),
// with its auth id, push token, app version, device info and plan.
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class User {
    String uid;
    String mobileNumber = "";
    String email = "";
    String pushToken = "";
    String versionName = "";
    String versionCode = "";
    boolean registrationComplete;
    JSONObject deviceInfo;

    // The plan; hasPlan is false until a plan is seeded or bought.
    boolean hasPlan;
    int callsRemaining;
    String currentPlan = "";
    String planType = "";
    long expiryMs;
    String planStatus = "";
    String subscriptionToken = "";

    final JSONArray purchases = new JSONArray();

    User(String uid) {
        this.uid = uid;
    }

    boolean hasMobile(String mobile) {
        return !mobile.isEmpty() && mobile.equals(mobileNumber);
    }

    boolean hasEmail(String address) {
        return !address.isEmpty() && address.equalsIgnoreCase(email);
    }

    /** Sets the plan to the given values. */
    void setPlan(int calls, String plan, String type, long expiry, String status) {
        hasPlan = true;
        callsRemaining = calls;
        currentPlan = plan;
        planType = type;
        expiryMs = expiry;
        planStatus = status;
    }

    /** The plan fields as getPlanData.php answers them. */
    JSONObject planJson() throws JSONException {
        JSONObject plan = new JSONObject();
        plan.put("calls_remaining", callsRemaining);
        plan.put("current_plan", currentPlan);
        plan.put("plan_type", planType);
        plan.put("expiry_date", expiryMs);
        plan.put("plan_status", planStatus);
        return plan;
    }

    /** A copy of everything stored for this user, with the custom token the server mints for it. */
    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("uid", uid);
        json.put("mobile_number", mobileNumber);
        json.put("email", email);
        json.put("push_token", pushToken);
        json.put("version_name", versionName);
        json.put("version_code", versionCode);
        json.put("registration_complete", registrationComplete);
        if (deviceInfo != null) {
            json.put("device_info", new JSONObject(deviceInfo.toString()));
        }
        if (hasPlan) {
            JSONObject plan = planJson();
            plan.put("subscription_token", subscriptionToken);
            json.put("plan", plan);
        }
        json.put("purchases", new JSONArray(purchases.toString()));
        json.put("custom_token", ServerState.customToken(this));
        return json;
    }
}
