package com.fendanix.clikdial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.billing.BillingClientHolder;
import app.billing.TaskDispatcher;
import app.holders.ActivityHolder;

import com.fendanix.clikdial.services.DialerService;
import com.google.firebase.auth.FirebaseAuth;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import server.WebServer;

/**
 * What the tests share: the web server stand-in running with a clean state, a signed-out device, and a way to
 * wait for work that the app hands to other threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected WebServer server;
    protected Context context;

    @Before
    public void startHost() {
        server = WebServer.start();
        server.reset();
        context = RuntimeEnvironment.getApplication();
        FirebaseAuth.getInstance().signOut();
        BillingClientHolder.reset();
        TaskDispatcher.instance = null;
        ActivityHolder.instance = null;
        DialerService.isForegroundRunning = false;
        DialerService.isStoppedByUser = false;
        DialerService.restartEnabled.set(true);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void stopServerFailure() {
        server.failWith(0);
    }

    /** Runs the main looper until the condition holds, while the app's worker threads and okhttp answer. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor("toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected SharedPreferences prefs() {
        return context.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (!view.performClick()) {
            throw new AssertionError("The view can't be clicked: " + activity.getResources().getResourceEntryName(id));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The notification permission is not granted yet, so the app asks for it; answerNotifications gives the answer. */
    protected static void denyNotifications() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    protected static void answerNotifications(Activity activity, int result) {
        assertEquals(4321, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(4321, new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {result});
    }

    protected static Intent nextStartedActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
