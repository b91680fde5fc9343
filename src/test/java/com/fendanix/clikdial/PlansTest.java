package com.fendanix.clikdial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingClientHolder;

import app.billing.PlansAdapter;
import app.handlers.BillingListener;

import com.fendanix.clikdial.activities.HomeActivity;
import com.fendanix.clikdial.activities.PlansActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Plans and purchases on PlansActivity, opened from Home. */
public class PlansTest extends AppTest {
    private static final String NUMBER = "9876543210";
    // Rows: header, calls_50, calls_200, header, unlimited_monthly, unlimited_yearly.
    private static final int PACK_50 = 1;
    /**
     * These are child positions in the list, counting the two header rows, so each one moves if
     * rows are added before it.
     */
    private static final int MONTHLY = 4;

    /**
     * Each test starts with a server user holding 10 calls on "Starter", that number in prefs, and
     * four products: two "inapp" packs and two "subs" with periods P1M and P1Y.
     */
    @Before
    public void signedInUserAndCatalogue() {
        server.addUser(NUMBER, "");
        server.setPlan(NUMBER, 10, "Starter", "calls_pack", 0, "active");
        prefs().edit().putString("mobile_number", NUMBER).commit();
        BillingClientHolder.addProduct("calls_50", "inapp", "50 Calls", "50 calls from the web", "₹99.00", null);
        BillingClientHolder.addProduct("calls_200", "inapp", "200 Calls", "", "₹299.00", null);
        BillingClientHolder.addProduct("unlimited_monthly", "subs", "Unlimited", "Unlimited calls", "₹499.00", "P1M");
        BillingClientHolder.addProduct("unlimited_yearly", "subs", "Unlimited Yearly", "", "₹4,999.00", "P1Y");
    }

    /**
     * Products and plan data arrive separately, so it waits for both: list rows and a non-empty
     * plan title.
     */
    private PlansActivity openPlans(Intent intent) {
        PlansActivity activity = Robolectric.buildActivity(PlansActivity.class, intent).setup().get();
        waitFor("the plans and the plan data", () -> !rows(activity).isEmpty()
                && activity.titleText.getText().length() > 0);
        return activity;
    }

    /**
     * One string per laid-out child of the list, built by texts.
     */
    private static List<String> rows(PlansActivity activity) {
        List<String> texts = new ArrayList<>();
        ViewGroup list = activity.findViewById(R.id.plans_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(texts(list.getChildAt(i)));
        }
        return texts;
    }

    /** The visible texts of a view, joined with " | ". */
    private static String texts(View view) {
        // A TextView is taken whole. Other views are searched, keeping only visible children with
        // text, so calls_200's empty description leaves no field between name and price.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            String text = texts(child);
            if (!text.isEmpty() && child.getVisibility() == View.VISIBLE) {
                all.append(all.length() > 0 ? " | " : "").append(text);
            }
        }
        return all.toString();
    }

    /** Taps the row's button; returns the dialog that it opens. */
    private static AlertDialog tapBuy(PlansActivity activity, int row) {
        // Cleared first so that a dialog from an earlier tap cannot satisfy the wait.
        ShadowAlertDialog.reset();
        ViewGroup list = activity.findViewById(R.id.plans_recycler_view);
        list.getChildAt(row).findViewById(R.id.plan_button).performClick();
        waitFor("a dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    private static void press(AlertDialog dialog, int button) {
        // Waiting for the close lets the next step see the state left by the button's handler.
        dialog.getButton(button).performClick();
        waitFor("the dialog to close", () -> !dialog.isShowing());
    }

    private static String planText(PlansActivity activity) {
        return String.join(" | ", activity.titleText.getText(), activity.subtitleText.getText(),
                activity.planNoticeText.getText(), activity.lastUpdatedText.getText());
    }

    @Test
    public void plansFromHomeShowPricesAndAnUnpaidPurchaseLeavesTheUserUnsubscribed() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.profileButton);
        PlansActivity activity = openPlans(nextStartedActivity(home));

        // Subscription prices carry their period: P1M adds " /month" and P1Y adds " /year". Pack
        // prices stand alone.
        assertEquals(Arrays.asList("In-App Purchases",
                "50 Calls | 50 calls from the web | ₹99.00 | Buy Now",
                "200 Calls | ₹299.00 | Buy Now",
                "Subscriptions",
                "Unlimited | Unlimited calls | ₹499.00 /month | Subscribe",
                "Unlimited Yearly | ₹4,999.00 /year | Subscribe"), rows(activity));
        // Only the prefix is compared, because the "Updated at" time differs from run to run.
        assertTrue(planText(activity), planText(activity).startsWith(
                "Calls Remaining: 10 | Current Plan: Starter | Expiry Date: N/A | Updated at: "));
        assertEquals(View.GONE, activity.progressOverlay.getVisibility());

        AlertDialog confirm = tapBuy(activity, MONTHLY);
        assertTrue(message(confirm), message(confirm).startsWith("Current Plan:\nName: Starter\nCalls Remaining: 10\n"
                + "Plan Type: calls_pack\n\nNew Plan:\nName: Unlimited\nPlan Type: Subscription\n\n"));
        // No purchase was set with setPurchase, so confirming ends in "Purchase cancelled!" and
        // neither prefs nor the server change.
        press(confirm, AlertDialog.BUTTON_POSITIVE);
        waitForToast("Purchase cancelled!");
        assertFalse(prefs().getBoolean("is_subscribed", false));
        assertEquals("Starter", server.user(NUMBER).getJSONObject("plan").getString("current_plan"));
        assertEquals(0, server.user(NUMBER).getJSONArray("purchases").length());
    }

    @Test
    public void aBoughtPackOfCallsIsConsumedAndReported() throws Exception {
        PlansActivity activity = openPlans(null);
        // The purchase is set before the tap so that the billing flow returns it.
        BillingClientHolder.setPurchase("calls_50", "pack-token");
        press(tapBuy(activity, PACK_50), AlertDialog.BUTTON_POSITIVE);

        waitForToast("Purchase successful! Your calls were added.");
        JSONObject user = server.user(NUMBER);
        // The 10 starting calls plus the pack's 50 make 60.
        assertEquals(60, user.getJSONObject("plan").getInt("calls_remaining"));
        JSONObject reported = user.getJSONArray("purchases").getJSONObject(0);
        assertEquals("calls_50 50 Calls ₹99.00", reported.getString("product_id") + " "
                + reported.getString("product_name") + " " + reported.getString("product_price"));
        // The consumed token is remembered locally, and a pack never sets is_subscribed.
        assertTrue(prefs().getStringSet("processed_purchase_tokens", null).contains("pack-token"));
        assertEquals("calls_50", prefs().getString("product_id", null));
        assertFalse(prefs().getBoolean("is_subscribed", true));
        assertEquals(View.GONE, activity.progressOverlay.getVisibility());
        waitFor("the plan data to refresh", () -> planText(activity).startsWith("Calls Remaining: 60 | Current Plan: 50 Calls"));
    }

    @Test
    public void aBoughtSubscriptionIsAcknowledgedVerifiedAndStored() throws Exception {
        PlansActivity activity = openPlans(null);
        BillingClientHolder.setPurchase("unlimited_monthly", "sub-token");
        press(tapBuy(activity, MONTHLY), AlertDialog.BUTTON_POSITIVE);

        waitForToast("Subscription activated!");
        assertTrue(prefs().getBoolean("is_subscribed", false));
        assertEquals("sub-token", prefs().getString("active_subscription_token", null));
        assertEquals("unlimited_monthly", prefs().getString("product_id", null));
        JSONObject plan = server.user(NUMBER).getJSONObject("plan");
        assertEquals("subscription sub-token", plan.getString("plan_type") + " " + plan.getString("subscription_token"));
        // The expiry that the server verified is the one stored (the server keeps it in ms, the app as text).
        assertEquals(plan.getLong("expiry_date") / 1000, java.time.LocalDateTime.parse(
                prefs().getString("expiry_date", ""), java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                .toEpochSecond(java.time.ZoneOffset.UTC));
        waitFor("the plan data to refresh", () -> planText(activity).contains("Current Plan: Unlimited"));

        // A subscriber is sent to manage the subscription instead of buying more.
        AlertDialog manage = tapBuy(activity, PACK_50);
        // Once subscribed, a pack tap shows this message instead of the purchase confirmation. Its
        // positive button opens the store's subscriptions page.
        assertEquals("You are currently subscribed. To purchase this consumable, please cancel your active "
                + "subscription first.", message(manage));
        press(manage, AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://play.google.com/store/account/subscriptions",
                nextStartedActivity(activity).getDataString());
    }

    @Test
    public void billingNotReadyAndNoProducts() {
        PlansActivity activity = openPlans(null);
        // The rows of a client that has not connected yet.
        ((RecyclerView) activity.findViewById(R.id.plans_recycler_view)).setAdapter(
                new PlansAdapter(activity, new ArrayList(activity.productDetails.values()),
                        new BillingClientHolder(activity, new BillingListener(activity))));
        // Row 1 is still the 50-call pack, but with an unconnected client the tap only toasts and
        // opens no dialog.
        ShadowAlertDialog.reset();
        ViewGroup list = activity.findViewById(R.id.plans_recycler_view);
        list.getChildAt(1).findViewById(R.id.plan_button).performClick();
        waitForToast("Billing is not ready yet. Please try again.");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With an empty catalogue, PlansActivity toasts and returns to Home by itself.
        BillingClientHolder.reset();
        PlansActivity empty = Robolectric.buildActivity(PlansActivity.class).setup().get();
        waitForToast("No products available. Returning home.");
        assertTrue(empty.isFinishing());
        assertEquals(HomeActivity.class.getName(), nextStartedActivity(empty).getComponent().getClassName());
    }

    @Test
    public void serverDown() throws Exception {
        // The plan data fails to load; a later buy fetches it before it asks.
        server.failWith(500);
        PlansActivity activity = Robolectric.buildActivity(PlansActivity.class).setup().get();
        waitForToast("Error fetching plan data");
        // failWith(0) lets requests succeed again, so the buy can fetch the plan data it missed
        // before confirming.
        server.failWith(0);
        AlertDialog confirm = tapBuy(activity, PACK_50);
        assertTrue(message(confirm), message(confirm).startsWith("Current Plan:\nName: Starter\n"));

        // The pack is consumed, but the report does not reach the server.
        server.failWith(500);
        BillingClientHolder.setPurchase("calls_50", "pack-token");
        press(confirm, AlertDialog.BUTTON_POSITIVE);
        waitForToast("Server update failed!");
        assertEquals(View.GONE, activity.progressOverlay.getVisibility());
        // The token is recorded as processed even though the server never got the report.
        assertTrue(prefs().getStringSet("processed_purchase_tokens", null).contains("pack-token"));

        // The server cannot verify a subscription: it is not stored.
        BillingClientHolder.setPurchase("unlimited_monthly", "sub-token");
        press(tapBuy(activity, MONTHLY), AlertDialog.BUTTON_POSITIVE);
        // The toast carries the status code of the failed verification request.
        waitForToast("Failed to verify subscription: POST request failed with response code: 500");
        assertFalse(prefs().getBoolean("is_subscribed", false));
        assertEquals("", prefs().getString("active_subscription_token", ""));
        server.failWith(0);
        // Still 10: neither the pack nor the subscription reached the server.
        assertEquals(10, server.user(NUMBER).getJSONObject("plan").getInt("calls_remaining"));
    }

    @Test
    public void serverRefusesTheReports() {
        PlansActivity activity = openPlans(null);
        server.reset(); // the server no longer knows the user
        BillingClientHolder.setPurchase("calls_50", "pack-token");
        // A pack report for an unknown user ends in this toast, and the overlay is hidden again.
        press(tapBuy(activity, PACK_50), AlertDialog.BUTTON_POSITIVE);
        waitForToast("Server update failed!");
        assertEquals(View.GONE, activity.progressOverlay.getVisibility());

        // Cleared so that the second wait cannot match the toast from the pack.
        ShadowToast.reset();
        BillingClientHolder.setPurchase("unlimited_monthly", "sub-token");
        press(tapBuy(activity, MONTHLY), AlertDialog.BUTTON_POSITIVE);
        waitForToast("Server update failed!");
    }
}
