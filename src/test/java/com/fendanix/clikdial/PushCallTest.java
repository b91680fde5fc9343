package com.fendanix.clikdial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;


import com.fendanix.clikdial.activities.DialerActivity;
import com.fendanix.clikdial.activities.HomeActivity;
import com.fendanix.clikdial.activities.MainActivity;
import com.fendanix.clikdial.services.DialerService;
import com.fendanix.clikdial.services.MyFirebaseMessagingService;
import com.fendanix.clikdial.services.ServiceRestartReceiver;
import com.google.firebase.auth.FirebaseAuth;

import java.time.Duration;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import com.google.firebase.database.FirebaseDatabase;

/** Place the calls pushed from the web, and keep DialerService running. */
public class PushCallTest extends AppTest {
    private static final String NUMBER = "9876543210";
    private ShadowApplication app;
    /**
     * Set only by signIn; clearDevice deletes that node so a status written in one test cannot
     * reach the next.
     */
    private String uid;

    @Before
    public void setUpDevice() {
        app = shadowOf((Application) context);
    }

    @After
    public void clearDevice() {
        if (uid != null) {
            // Writing null at the uid's key removes its whole entry.
            FirebaseDatabase.getInstance().getReference().updateChildren(Collections.singletonMap(uid, null));
        }
    }

    private static void idle() {
        // Runs everything posted to the main looper so that posted work is done before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host's part: Firebase hands a push message (key, value, ...) to the app's service. */
    private void push(String action, String... extras) {
        Intent intent = new Intent(action);
        // The extras must come in key/value pairs; an odd count fails on the last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        idle();
    }

    private ServiceController<DialerService> startDialerService() {
        // The same action that a tap on Home and a restart send.
        Intent start = new Intent(context, DialerService.class).setAction("ACTION_START_FOREGROUND_SERVICE");
        return Robolectric.buildService(DialerService.class, start).create().startCommand(0, 1);
    }

    /**
     * Pushes NUMBER to the running service and plays the system's part on the way: the start of DialerService, the
     * delivery of its broadcast and the start of DialerActivity. Returns the activity, or null when none is started.
     */
    private ActivityController<DialerActivity> pushNumber(ServiceController<DialerService> service) {
        push("com.google.firebase.MESSAGING_EVENT", "phone_number", NUMBER);
        // The push never opens the dialer itself. It starts DialerService with ACTION_OPEN_DIALER,
        // which is handed to the running service as start id 2.
        Intent open = app.getNextStartedService();
        assertEquals("ACTION_OPEN_DIALER", open.getAction());
        service.withIntent(open).startCommand(0, 2);
        idle();
        Intent dialer = app.getNextStartedActivity();
        // Null when the service starts no activity, as when the overlay permission is missing.
        return dialer == null ? null : Robolectric.buildActivity(DialerActivity.class, dialer).setup();
    }

    private void assertStarted(String action, DialerActivity activity) {
        Intent intent = app.getNextStartedActivity();
        assertEquals(action, intent.getAction());
        // Call or dial, the intent carries "tel:" plus the number, and DialerActivity finishes
        // once it has started it.
        assertEquals("tel:" + NUMBER, intent.getDataString());
        assertTrue(activity.isFinishing());
    }

    private Notification notification() {
        // Id 0 is where these tests find each notification the app posts.
        return shadowOf((NotificationManager) context.getSystemService(NotificationManager.class)).getNotification(0);
    }

    private static String title(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    private static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void pushedNumberIsCalled() {
        app.grantPermissions(Manifest.permission.CALL_PHONE);
        ServiceController<DialerService> service = startDialerService();
        DialerActivity activity = pushNumber(service).get();
        assertStarted(Intent.ACTION_CALL, activity);
    }

    @Test
    public void lockedScreenCallsOnlyWhenThePreferenceAllows() {
        app.grantPermissions(Manifest.permission.CALL_PHONE);
        // A locked screen without the preference only dials; the same push calls once
        // allow_calling_on_lock_screen is true.
        shadowOf(context.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        ServiceController<DialerService> service = startDialerService();
        assertStarted(Intent.ACTION_DIAL, pushNumber(service).get());
        prefs().edit().putBoolean("allow_calling_on_lock_screen", true).commit();
        assertStarted(Intent.ACTION_CALL, pushNumber(service).get());
    }

    /** The system's part of asking for CALL_PHONE: the permission screen opens, nothing is called yet. */
    private void answerCallPermission(DialerActivity activity, int result) {
        // The permission screen is the only activity started, so nothing is called before the
        // answer.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", app.getNextStartedActivity().getAction());
        assertNull(app.peekNextStartedActivity());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The answer is delivered by hand, with request code 1.
        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.CALL_PHONE}, new int[] {result});
    }

    @Test
    public void missingCallPermissionIsAskedFor() {
        ServiceController<DialerService> service = startDialerService();
        DialerActivity activity = pushNumber(service).get();
        answerCallPermission(activity, PackageManager.PERMISSION_GRANTED);
        assertStarted(Intent.ACTION_CALL, activity);
        activity = pushNumber(service).get();
        answerCallPermission(activity, PackageManager.PERMISSION_DENIED);
        // A denied permission falls back to dialing.
        assertStarted(Intent.ACTION_DIAL, activity);
        // Asked on a locked screen, the grant still needs the preference to call.
        shadowOf(context.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        activity = pushNumber(service).get();
        answerCallPermission(activity, PackageManager.PERMISSION_GRANTED);
        assertStarted(Intent.ACTION_DIAL, activity);
    }

    @Test
    public void withoutOverlayPermissionANotificationTellsWhy() {
        app.grantPermissions(Manifest.permission.CALL_PHONE);
        // Without overlay permission no activity opens, and a notification explains why.
        ShadowSettings.setCanDrawOverlays(false);
        assertNull(pushNumber(startDialerService()));
        assertEquals("Permission not granted", title(notification()));
    }

    @Test
    public void numberWhileServiceStoppedNotifiesAndItsTapStartsTheService() {
        push("com.google.firebase.MESSAGING_EVENT", "phone_number", NUMBER);
        // With the service not running, the number starts nothing. An "Inactive Service"
        // notification is posted instead, and its tap opens Home.
        assertNull(app.getNextStartedService());
        Notification inactive = notification();
        assertEquals("Inactive Service", title(inactive));
        assertEquals(context.getString(R.string.inactive_service_msg), text(inactive));
        Intent tap = shadowOf(inactive.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Clears whatever Home's setup started, so the next service read is the one that the tap
        // caused.
        app.clearStartedServices();
        // Delivers the tap the way a notification reaches a running Home.
        home.newIntent(tap);
        Intent start = app.getNextStartedService();
        assertEquals(DialerService.class.getName(), start.getComponent().getClassName());
        assertEquals("ACTION_START_FOREGROUND_SERVICE", start.getAction());
        // The started service's own notification opens Home without the extra, so its tap doesn't stop the service.
        Notification ongoing = shadowOf(startDialerService().get()).getLastForegroundNotification();
        assertFalse(shadowOf(ongoing.contentIntent).getSavedIntent().hasExtra("isInactiveServiceNotification"));
    }

    @Test
    public void otpAndEmptyMessagesBecomeNotifications() {
        push("com.google.firebase.MESSAGING_EVENT", "web_otp", "4321");
        Notification otp = notification();
        assertEquals("Clikdial Web OTP", title(otp));
        assertEquals("Your OTP to login/register on web is 4321", text(otp));
        // The OTP notification has no tap action.
        assertNull(otp.contentIntent);
        // A message with only notification keys and no data gives "Empty data" and starts nothing.
        push("com.google.firebase.MESSAGING_EVENT", "gcm.notification.title", "Hi", "gcm.notification.body", "Call");
        assertEquals("Empty data", title(notification()));
        assertNull(app.getNextStartedService());
    }

    @Test
    public void stopActionStopsTheServiceWithoutRestart() throws Exception {
        ServiceController<DialerService> service = startDialerService();
        Notification ongoing = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("ClikDial Call Service", title(ongoing));
        assertEquals("Stop Service", ongoing.actions[0].title.toString());
        // Fires the notification's "Stop Service" action as a tap would.
        ongoing.actions[0].actionIntent.send();
        idle();
        assertEquals(DialerService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        service.destroy();
        // After a user stop, 6 seconds pass with no restart, and both static flags end false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(app.getNextStartedService());
        assertFalse(DialerService.isForegroundRunning);
        assertFalse(DialerService.isStoppedByUser);
    }

    @Test
    public void unexpectedDestroyRestartsTheService() {
        ServiceController<DialerService> service = startDialerService();
        // A destroy without the stop action queues a restart at once.
        service.destroy();
        idle();
        Intent restart = app.getNextStartedService();
        assertEquals("ACTION_START_FOREGROUND_SERVICE", restart.getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // While the receiver is registered, that one restart is the only one.
        assertNull(app.getNextStartedService());
        // Where the restart broadcast reaches no receiver, the service restarts itself 5 seconds later.
        for (ShadowApplication.Wrapper wrapper : app.getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof ServiceRestartReceiver) {
                context.unregisterReceiver(wrapper.broadcastReceiver);
            }
        }
        service = Robolectric.buildService(DialerService.class, restart).create().startCommand(0, 1);
        service.destroy();
        idle();
        // With the receivers gone nothing starts at once; the service's own restart arrives after
        // 5 seconds.
        assertNull(app.getNextStartedService());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("ACTION_START_FOREGROUND_SERVICE", app.getNextStartedService().getAction());
    }

    private void signIn() throws Exception {
        JSONObject user = server.addUser(NUMBER, "");
        uid = user.getString("uid");
        // Signs in with the server's custom token and sets isLoggedIn as a completed sign-in
        // would.
        FirebaseAuth.getInstance().signInWithCustomToken(user.getString("custom_token"));
        prefs().edit().putBoolean("isLoggedIn", true).commit();
        idle();
    }

    private void setStatus(String status) {
        FirebaseDatabase.getInstance().getReference().child(uid).updateChildren(Collections.singletonMap("status", status));
    }

    @Test
    public void newTokenReachesTheServer() throws Exception {
        signIn();
        push("com.google.firebase.messaging.NEW_TOKEN", "token", "token-2");
        waitFor("the token on the server", () -> "token-2".equals(server.user(NUMBER).optString("push_token")));
        assertEquals("token-2", prefs().getString("fcm_token", null));
    }

    @Test
    public void tokenFailuresCheckTheAccountStatus() throws Exception {
        signIn(); // nothing writes a status for a phone sign-in
        // NEW_TOKEN without a token extra only toasts: the user stays signed in and no activity
        // starts.
        push("com.google.firebase.messaging.NEW_TOKEN");
        assertEquals("Push token or account id is missing!", ShadowToast.getTextOfLatestToast());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(app.getNextStartedActivity());
        // A server error, on an account logged out elsewhere, signs the device out.
        setStatus("logged_out");
        server.failWith(500);
        push("com.google.firebase.messaging.NEW_TOKEN", "token", "token-3");
        waitForToast("Failed to update token. Server error!");
        waitFor("the sign-out", () -> FirebaseAuth.getInstance().getCurrentUser() == null);
        // Sign-out removes isLoggedIn entirely. MainActivity opens with NEW_TASK and CLEAR_TASK,
        // so nothing is left behind it.
        assertFalse(prefs().contains("isLoggedIn"));
        Intent main = app.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
    }
}
