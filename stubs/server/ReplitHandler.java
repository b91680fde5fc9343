// Stand-in for the app's web server: the endpoints under replitAppUrl (http://localhost:PORT/replit/),
// for plan data and the server side of purchases.
package server;

import java.time.Period;

import org.json.JSONException;
import org.json.JSONObject;

final class ReplitHandler extends EndpointHandler {
    ReplitHandler(ServerState state) {
        super(state, "/replit/");
    }

    @Override
    String methodOf(String name) {
        return switch (name) {
            case "getPlanData.php" -> "GET";
            case "update_calls_quota.php", "subscription_purchase.php" -> "POST";
            default -> null;
        };
    }

    @Override
    Reply answer(String name, JSONObject in) throws JSONException {
        return switch (name) {
            case "getPlanData.php" -> getPlanData(in);
            case "update_calls_quota.php" -> updateCallsQuota(in);
            default -> subscriptionPurchase(in);
        };
    }

    /** "mobile_number" is the mobile number, or the e-mail of an account signed up by e-mail. */
    private Reply getPlanData(JSONObject in) throws JSONException {
        String key = text(in, "mobile_number");
        if (key.isEmpty()) {
            return missing("mobile_number");
        }
        User user = state.byMobileOrEmail(key);
        if (user == null || !user.hasPlan) {
            return ok(new JSONObject().put("status", "warning").put("message", "No plan found for " + key));
        }
        JSONObject plan = user.planJson();
        plan.put("status", "success");
        return ok(plan);
    }

    /** A pack of calls was bought: its calls are added to the user's plan. */
    private Reply updateCallsQuota(JSONObject in) throws JSONException {
        String productId = text(in, "product_id");
        String key = text(in, "mobile_number");
        if (productId.isEmpty() || key.isEmpty()) {
            return missing("product_id and mobile_number");
        }
        Integer calls = ServerState.CALL_PACKS.get(productId);
        if (calls == null) {
            return bad("Unknown product " + productId);
        }
        User user = state.byMobileOrEmail(key);
        if (user == null) {
            return failed("Unknown user");
        }
        String productName = text(in, "product_name");
        boolean subscribed = user.hasPlan && "subscription".equals(user.planType) && "active".equals(user.planStatus);
        if (!user.hasPlan) {
            user.setPlan(0, "", "", 0, "");
        }
        if (!subscribed) {
            // A pack without an active subscription becomes the current plan; packs do not expire.
            user.currentPlan = productName.isEmpty() ? productId : productName;
            user.planType = "calls_pack";
            user.expiryMs = 0;
            user.planStatus = "active";
            user.subscriptionToken = "";
        }
        user.callsRemaining += calls;
        user.purchases.put(purchase(productId, productName, text(in, "product_price"), ""));
        return ok(success().put("calls_remaining", user.callsRemaining));
    }

    /** A subscription was bought: it is recorded by purchase token and becomes the user's plan. */
    private Reply subscriptionPurchase(JSONObject in) throws JSONException {
        String productId = text(in, "product_id");
        String key = text(in, "mobile_number");
        String token = text(in, "purchase_token");
        if (productId.isEmpty() || key.isEmpty() || token.isEmpty()) {
            return missing("product_id, mobile_number and purchase_token");
        }
        Period period = ServerState.SUBSCRIPTIONS.get(productId);
        if (period == null) {
            return bad("Unknown subscription product " + productId);
        }
        User user = state.byMobileOrEmail(key);
        if (user == null) {
            return failed("Unknown user");
        }
        Subscription subscription = state.subscriptions.get(token);
        long expiry = ServerState.parseExpiry(text(in, "expiry_date"));
        if (expiry < 0) {
            expiry = subscription != null ? subscription.expiryMs : ServerState.expiryFromNow(period);
        }
        if (subscription == null) {
            subscription = new Subscription(token, productId, expiry);
            state.subscriptions.put(token, subscription);
        }
        subscription.subscriptionId = productId;
        subscription.expiryMs = expiry;
        subscription.autoRenewing = !in.has("auto_renewing") || in.optBoolean("auto_renewing");
        String productName = text(in, "product_name");
        int calls = user.hasPlan ? user.callsRemaining : 0;
        user.setPlan(calls, productName.isEmpty() ? productId : productName, "subscription", expiry,
                subscription.autoRenewing ? "active" : "cancelled");
        user.subscriptionToken = token;
        user.purchases.put(purchase(productId, productName, text(in, "product_price"), token));
        return ok(success().put("expiry_date", ServerState.formatExpiry(expiry)));
    }

    private static JSONObject purchase(String productId, String productName, String price, String token)
            throws JSONException {
        return new JSONObject()
                .put("product_id", productId)
                .put("product_name", productName)
                .put("product_price", price)
                .put("purchase_token", token)
                .put("time", System.currentTimeMillis());
    }
}
