package com.fendanix.clikdial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import app.billing.TaskDispatcher;

import com.fendanix.clikdial.activities.EmailActivity;
import com.fendanix.clikdial.activities.EmailSignUp;
import com.fendanix.clikdial.activities.HomeActivity;
import com.fendanix.clikdial.activities.MainActivity;
import com.fendanix.clikdial.activities.PhoneVerificationActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowSettings;
import androidx.lifecycle.MutableLiveData;
import com.google.firebase.database.FirebaseDatabase;

/** Sign in with Google or the test account on EmailActivity, register on the server, then the next screen. */
public class EmailSignInTest extends AppTest {
    private String email;
    private String password;

    @Before
    public void clearDatabase() {
        FirebaseDatabase.getInstance().getReference().updateChildren(Collections.singletonMap("", null));
        email = context.getString(R.string.test_user_email);
        password = context.getString(R.string.test_user_password);
    }

    @After
    public void clearPlanData() {
        FirebaseDatabase.getInstance().getReference().updateChildren(Collections.singletonMap("", null));
    }

    private EmailActivity openFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.emailLoginButton);
        return Robolectric.buildActivity(EmailActivity.class, nextStartedActivity(main)).setup().get();
    }

    private static void logIn(EmailActivity activity, String email, String password) {
        ((TextInputLayout) activity.findViewById(R.id.email_input)).getEditText().setText(email);
        ((TextInputLayout) activity.findViewById(R.id.password_input)).getEditText().setText(password);
        click(activity, R.id.login_debug_button);
    }

    private static String nextScreen(EmailActivity activity) {
        waitFor("the next screen", activity::isFinishing);
        return nextStartedActivity(activity).getComponent().getClassName();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void assertShows(Activity activity, String text) {
        assertTrue("shows " + text, shows(activity.getWindow().getDecorView(), text));
    }

    @Test
    public void testAccountReachesPhoneVerificationOrHome() throws Exception {
        EmailActivity activity = openFromMain();
        click(activity, R.id.email_sign_up_button);
        assertEquals(EmailSignUp.class.getName(), nextStartedActivity(activity).getComponent().getClassName());
        logIn(activity, email, password);
        assertEquals(PhoneVerificationActivity.class.getName(), nextScreen(activity));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals(uid, server.user(email).getString("uid"));
        assertFalse(server.user(email).getString("push_token").isEmpty());
        assertFalse(prefs().getBoolean("isRegistrationComplete", true));
        assertEquals(email, prefs().getString("mobile_number", null));
        waitFor("the device info on the server", () -> server.user(email).has("device_info"));

        // Phone verification done; the same account signs in on a fresh install.
        FirebaseDatabase.getInstance().getReference().child(uid).updateChildren(Collections.singletonMap("isRegistrationComplete", true));
        FirebaseAuth.getInstance().signOut();
        prefs().edit().clear().commit();
        activity = openFromMain();
        logIn(activity, email, password);
        assertEquals(HomeActivity.class.getName(), nextScreen(activity));
        assertTrue(prefs().getBoolean("isLoggedIn", false));
        waitFor("the plan data", () -> ((MutableLiveData) TaskDispatcher.getInstance().payload).mData != MutableLiveData.NOT_SET);
    }

    @Test
    public void overlayThenNotificationPermissionIsAskedBeforeTheNextScreen() {
        ShadowSettings.setCanDrawOverlays(false);
        denyNotifications();
        EmailActivity activity = openFromMain();
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // what MainActivity opened
        }
        logIn(activity, email, password);
        // The okhttp thread asks for it; it is fully recorded once it is in the list of screens opened for a result.
        IntentForResult[] settings = {null};
        waitFor("the overlay settings", () -> (settings[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextStartedActivity(activity).getAction());
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(settings[0].intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing()); // until the notification permission is answered
        answerNotifications(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(PhoneVerificationActivity.class.getName(), nextScreen(activity));
        waitFor("the device info on the server", () -> server.user(email).has("device_info"));

        // With the overlay granted, only the notification permission is asked, and the screen waits as well.
        ShadowSettings.setCanDrawOverlays(true);
        EmailActivity again = Robolectric.buildActivity(EmailActivity.class).setup().get();
        EmailActivity.requestOverlayPermission(again);
        assertFalse(again.isFinishing());
        answerNotifications(again, PackageManager.PERMISSION_GRANTED);
        assertEquals(PhoneVerificationActivity.class.getName(), nextScreen(again));
    }

    @Test
    public void testAccountNeedsBothFieldsAndTheRightValues() throws Exception {
        EmailActivity activity = openFromMain();
        logIn(activity, email, "");
        assertShows(activity, "Please enter credentials");
        logIn(activity, email, password + "x");
        assertShows(activity, "Incorrect credentials, please try again. If you don't have any contact Northwind team");
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(server.user(email));
        assertFalse(activity.isFinishing());
    }

    /** The sign-in screen, as the Google button opens it for request code 100. */
    private static Intent googleSignInScreen(EmailActivity activity) {
        click(activity, R.id.google_sign_in_button);
        IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), signIn.intent.getComponent().getClassName());
        assertEquals(100, signIn.requestCode);
        return signIn.intent;
    }

    @Test
    public void googleSignInFailsOrReachesTheNextScreen() throws Exception {
        EmailActivity activity = openFromMain();
        shadowOf(activity).receiveResult(googleSignInScreen(activity), Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(12501, null, null, null)));
        waitForToast("Google sign-in failed");
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        String payload = "{\"email\":\"gina@example.com\",\"sub\":\"g-1\"}";
        String idToken = "h." + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".s";
        GoogleSignInAccount account = new GoogleSignInAccount(3, "g-1", idToken, "gina@example.com", "Gina", null,
                null, 0, null, null, null, null);
        shadowOf(activity).receiveResult(googleSignInScreen(activity), Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        assertEquals(PhoneVerificationActivity.class.getName(), nextScreen(activity));
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), server.user("gina@example.com").getString("uid"));
        waitFor("the device info on the server", () -> server.user("gina@example.com").has("device_info"));
    }

    @Test
    public void aServerThatAnswersNeitherSuccessNorExistsSignsOut() throws Exception {
        int[] statuses = {200, 500};
        String[] toasts = {"Something went wrong! ", "Registration failed! Server error."};
        EmailActivity activity = null;
        for (int i = 0; i < statuses.length; i++) {
            server.failWith(statuses[i]);
            activity = openFromMain();
            logIn(activity, email, password);
            waitForToast(toasts[i]);
            waitFor("the sign-out", () -> FirebaseAuth.getInstance().getCurrentUser() == null);
        }
        // Had the refused registration gone on to the next screen, it would have opened it during the second round trip.
        assertNull(nextStartedActivity(activity));
        assertFalse(prefs().contains("isLoggedIn"));
    }
}
