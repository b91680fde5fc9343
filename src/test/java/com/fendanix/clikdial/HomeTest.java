package com.fendanix.clikdial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import app.billing.BillingHttpClient;

import app.holders.ActivityHolder;

import com.fendanix.clikdial.activities.HomeActivity;
import com.fendanix.clikdial.activities.MainActivity;
import com.fendanix.clikdial.activities.PlansActivity;
import com.fendanix.clikdial.services.DialerService;
import com.fendanix.clikdial.services.StopServiceReceiver;
import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowToast;
import com.google.firebase.database.FirebaseDatabase;

/** Home (the dialer service toggle, the plan data, the subscription check) and its navigation drawer. */
@Config(shadows = HomeTest.SystemServices.class)
public class HomeTest extends AppTest {
    private static final String NUMBER = "9876543210";

    /**
     * The system's part for DialerService, the one service Home starts: a started service is listed as running at
     * once and created on the main looper; a stopped one is unlisted at once and destroyed on the main looper.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class SystemServices extends ShadowContextImpl {
        static ServiceController<DialerService> running;

        @Implementation
        protected ComponentName startForegroundService(Intent intent) {
            // A second start of a running service reuses it, so create runs only once, as on a
            // device.
            if (running == null) {
                running = Robolectric.buildService(DialerService.class, intent);
                post(running::create);
            }
            // The lambda runs later, when stopService may already have cleared the field.
            ServiceController<DialerService> service = running;
            post(() -> service.withIntent(intent).startCommand(0, 1));
            // Listing at once lets a running-service check right after the start see it before the
            // posted create runs.
            list();
            // The superclass keeps Robolectric's own record of the started intent.
            return super.startForegroundService(intent);
        }

        @Implementation
        protected boolean stopService(Intent intent) {
            ServiceController<DialerService> service = running;
            // Cleared before list(), so the service is unlisted at once while destroy waits on the
            // looper.
            running = null;
            list();
            if (service != null) {
                post(service::destroy);
            }
            // False when nothing was running, whatever the superclass says.
            return super.stopService(intent) && service != null;
        }

        private static void post(Runnable step) {
            new Handler(Looper.getMainLooper()).post(step);
        }

        private static void list() {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName("com.fendanix.clikdial", DialerService.class.getName());
            ActivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
            shadowOf(manager).setServices(running == null ? Collections.emptyList() : Collections.singletonList(info));
        }
    }

    @Before
    public void signedIn() {
        prefs().edit().putString("mobile_number", NUMBER).putBoolean("isLoggedIn", true).commit();
    }

    @After
    public void forgetHome() {
        // Otherwise the next test's first start would reuse a controller this test destroyed.
        SystemServices.running = null;
    }

    private ActivityController<HomeActivity> homeController() {
        return Robolectric.buildActivity(HomeActivity.class).setup();
    }

    private HomeActivity home() {
        return homeController().get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void toggleStartsAndStopsTheService() {
        HomeActivity home = home();
        assertEquals("Start", text(home.toggleButton));
        assertEquals("Dialer Service - Stopped", text(home.statusText));

        click(home, R.id.toggleAccessibilityButton);
        assertEquals("Stop", text(home.toggleButton));
        assertEquals("Dialer Service - Running", text(home.statusText));
        assertTrue(DialerService.isForegroundRunning);
        assertEquals("DialerService started", ShadowToast.getTextOfLatestToast());

        click(home, R.id.toggleAccessibilityButton);
        assertEquals("Start", text(home.toggleButton));
        assertEquals("Dialer Service - Stopped", text(home.statusText));
        assertFalse(DialerService.isForegroundRunning);
        // onDestroy saw the user's stop (and cleared the mark), so no restart is asked for.
        assertFalse(DialerService.isStoppedByUser);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .noneMatch(i -> "ACTION_RESTART_SERVICE".equals(i.getAction())));
    }

    @Test
    public void serviceStoppedElsewhereOrStartedFromTheNotificationShowsOnHome() {
        ActivityController<HomeActivity> controller = homeController();
        HomeActivity home = controller.get();
        // An intent without the extra leaves the toggle at Start.
        controller.newIntent(new Intent(context, HomeActivity.class));
        assertEquals("Start", text(home.toggleButton));

        controller.newIntent(new Intent(context, HomeActivity.class).putExtra("isInactiveServiceNotification", true));
        assertEquals("Stop", text(home.toggleButton));

        // The notification's Stop action: DialerService.onDestroy brings Home up to date through ActivityHolder.
        context.sendBroadcast(new Intent(context, StopServiceReceiver.class).setAction("ACTION_STOP_SERVICE"));
        // Runs the posted destroy, which updates Home.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Start", text(home.toggleButton));
        assertEquals("Dialer Service - Stopped", text(home.statusText));
    }

    @Test
    public void infoButtonShowsThePlanOrAnErrorAndProfileOpensPlans() {
        // 30 days ahead: 86,400,000 ms × 30 = 2,592,000,000 ms. This exceeds int range, hence the
        // long literal.
        long expiry = System.currentTimeMillis() + 86_400_000L * 30;
        server.addUser(NUMBER, "");
        server.setPlan(NUMBER, 42, "Unlimited Monthly", "subscription", expiry, "active");
        HomeActivity home = home();

        click(home, R.id.infoButton);
        waitFor("the plan", () -> text(home.activeInfoText).equals("Calls Remaining: 42"));
        assertEquals("Current Plan: Unlimited Monthly", text(home.inactiveInfoText));
        assertEquals("Expiry Date: " + new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(expiry)),
                text(home.subscriptionText));
        assertTrue(text(home.accountText).startsWith("Updated at: "));

        // A failed fetch only shows a toast; the plan already shown stays.
        server.failWith(500);
        ShadowToast.reset();
        click(home, R.id.infoButton);
        waitForToast("Error fetching plan data");
        assertEquals("Calls Remaining: 42", text(home.activeInfoText));

        click(home, R.id.profileButton);
        assertEquals(PlansActivity.class.getName(), nextStartedActivity(home).getComponent().getClassName());
    }

    /**
     * "old" marks an expiry date the app has not replaced; auto_renewing starts true so a change
     * to false shows.
     */
    private void subscriber(String productId, String token) {
        prefs().edit().putBoolean("is_subscribed", true).putString("product_id", productId)
                .putString("active_subscription_token", token).putBoolean("auto_renewing", true)
                .putString("expiry_date", "old").commit();
    }

    @Test
    public void subscriberWithoutTokenOrAnswerKeepsItsSubscription() {
        // An empty token, an unknown token and a failing server all end in the same toast and keep
        // the subscription.
        subscriber("unlimited_monthly", "");
        home();
        waitForToast("Could not fetch expiry date!");

        // Play knows no such purchase token, so the server gives no expiry date for it.
        ShadowToast.reset();
        subscriber("unlimited_monthly", "made-up-token");
        home();
        waitForToast("Could not fetch expiry date!");

        ShadowToast.reset();
        subscriber("unlimited_monthly", "token-1");
        server.failWith(500);
        home();
        waitForToast("Could not fetch expiry date!");
        assertEquals("old", prefs().getString("expiry_date", null));
        assertTrue(prefs().getBoolean("is_subscribed", false));
    }

    @Test
    public void cancelledRenewalReachesServerAndPreferences() throws Exception {
        server.addUser(NUMBER, "");
        // The purchase, as the app reports it to the server.
        BillingHttpClient.postJson(context.getString(R.string.replitAppUrl) + "subscription_purchase.php", new JSONObject()
                .put("product_id", "unlimited_monthly").put("mobile_number", NUMBER).put("purchase_token", "token-1"));
        // Stored as "2030-01-15 10:00:00": the same instant without the T and Z.
        long expiry = Instant.parse("2030-01-15T10:00:00Z").toEpochMilli();
        server.setSubscription("token-1", "unlimited_monthly", expiry, false, "user_cancelled");
        subscriber("unlimited_monthly", "token-1");
        home();

        waitForToast("Subscription status was updated successfully on the server!");
        assertEquals("2030-01-15 10:00:00", prefs().getString("expiry_date", null));
        assertFalse(prefs().getBoolean("auto_renewing", true));
        assertFalse(prefs().getBoolean("is_subscribed", true));
        assertEquals("cancelled", server.user(NUMBER).getJSONObject("plan").getString("plan_status"));

        // A server that knows no subscription of this user refuses the update: the preferences stay.
        server.reset();
        server.addUser(NUMBER, "");
        server.setSubscription("token-2", "unlimited_monthly", expiry, false, "");
        subscriber("unlimited_monthly", "token-2");
        home();
        waitForToast("Could not update subscription status: Server update failed.");
        assertEquals("old", prefs().getString("expiry_date", null));
        assertTrue(prefs().getBoolean("is_subscribed", false));
    }

    /** Opens the drawer with the toolbar's menu button, unless it is open, and taps the row of the item. */
    private static void tapDrawerItem(HomeActivity home, int itemId) {
        ViewGroup toolbar = home.toolbar;
        // Stops clicking once the drawer shows; the menu button is the toolbar's ImageButton
        // child.
        for (int i = 0; i < toolbar.getChildCount() && !home.navigationView.isShown(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Each drawer row carries its MenuItem as tag.
        View row = home.navigationView.findViewWithTag(home.navigationView.getMenu().findItem(itemId));
        assertTrue("the drawer is open", row.isShown());
        row.performClick();
        // Runs the work the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockScreenItemFlipsThePreference() {
        HomeActivity home = home();
        assertEquals("Logged in as " + NUMBER, home.navigationView.getMenu().findItem(R.id.account_item).getTitle());
        // The version shown comes from the build, here "1.0".
        assertEquals("1.0", home.navigationView.getMenu().findItem(R.id.app_version).getTitle());

        tapDrawerItem(home, R.id.allow_calling_on_lock_screen);
        assertTrue(prefs().getBoolean("allow_calling_on_lock_screen", false));
        MenuItem item = home.navigationView.getMenu().findItem(R.id.allow_calling_on_lock_screen);
        CheckedTextView row = home.navigationView.findViewWithTag(item);
        assertTrue(row.isChecked());
        // A Home made later shows the item checked from the preference.
        assertTrue(home().navigationView.getMenu().findItem(R.id.allow_calling_on_lock_screen).isChecked());

        tapDrawerItem(home, R.id.allow_calling_on_lock_screen);
        assertFalse(prefs().getBoolean("allow_calling_on_lock_screen", true));
        assertFalse(row.isChecked());
    }

    @Test
    public void signOutLandsOnMainActivity() throws Exception {
        String token = server.addUser(NUMBER, "").getString("custom_token");
        FirebaseAuth.getInstance().signInWithCustomToken(token);
        // Lets the sign-in finish before the uid is read.
        shadowOf(Looper.getMainLooper()).idle();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        HomeActivity home = home();

        tapDrawerItem(home, R.id.sign_out);
        assertTrue(home.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(prefs().contains("isLoggedIn"));
        assertEquals("logged_out", FirebaseDatabase.getInstance().getReference().child(uid).child("status").get().getResult().getValue());
        Intent main = nextStartedActivity(home);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // With the user signed out, MainActivity must stay open rather than send the user on.
        assertFalse(Robolectric.buildActivity(MainActivity.class, main).setup().get().isFinishing());
    }
}
