package com.fendanix.clikdial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.fendanix.clikdial.activities.EmailSignUp;
import com.fendanix.clikdial.activities.HomeActivity;
import com.fendanix.clikdial.activities.PhoneVerificationActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import com.google.firebase.database.FirebaseDatabase;

/** Sign up with an e-mailed OTP on EmailSignUp, then verify a phone number on PhoneVerificationActivity. */
public class EmailSignUpTest extends AppTest {
    /**
     * The account is known to the server by this e-mail; the sign-in tests reuse it.
     */
    private static final String EMAIL = "new.user@example.com";
    private static final String NUMBER = "9876543210";

    @After
    public void forgetDatabaseUser() {
        // A write failure injected by one test must not make the next test's database writes fail.
        FirebaseDatabase.writeFailure = null;
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            // Writing null under the uid removes the user's whole node, so no test starts with the
            // record another test left.
            FirebaseDatabase.getInstance().getReference().updateChildren(Collections.singletonMap(user.getUid(), null));
        }
    }

    private ActivityController<EmailSignUp> typeEmailAndSendOtp() {
        ActivityController<EmailSignUp> controller = Robolectric.buildActivity(EmailSignUp.class).setup();
        EmailSignUp activity = controller.get();
        type(activity, R.id.emailInput, EMAIL);
        click(activity, R.id.sendOtpButton);
        // Both conditions are needed: callers read server.lastOtpTo(EMAIL) right after this, and
        // it is null until the OTP has been sent.
        waitFor("the OTP fields", () -> activity.otpInputLayout.isShown() && server.lastOtpTo(EMAIL) != null);
        return controller;
    }

    private static void verify(EmailSignUp activity, String otp) {
        type(activity, R.id.otpInput, otp);
        click(activity, R.id.verifyButton);
    }

    private static void advanceClock(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void newEmailSignsUpToPhoneVerification() {
        EmailSignUp activity = typeEmailAndSendOtp().get();
        // An e-mail the server does not know yet is offered "Register", not "Login".
        assertEquals("Register", activity.continueButton.getText().toString());
        verify(activity, server.lastOtpTo(EMAIL));
        // Both permissions start refused, so Continue has to pass through the overlay screen and
        // the notification prompt before it can move on.
        ShadowSettings.setCanDrawOverlays(false);
        denyNotifications();
        click(activity, R.id.continueButton);

        waitFor("the overlay permission screen", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", asked.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null);
        // Granting the overlay alone must not move on.
        assertFalse(activity.isFinishing()); // until the notification permission is answered
        answerNotifications(activity, PackageManager.PERMISSION_GRANTED);
        waitFor("PhoneVerificationActivity", activity::isFinishing);
        assertEquals(PhoneVerificationActivity.class.getName(), nextStartedActivity(activity).getComponent().getClassName());
        assertEquals(EMAIL, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        // After an e-mail sign-up the "mobile_number" preference holds the e-mail address.
        assertEquals(EMAIL, prefs().getString("mobile_number", null));
        assertTrue(prefs().getBoolean("has_registered", false));
        // Registration is not complete until a phone number has been verified.
        assertFalse(prefs().getBoolean("isRegistrationComplete", true));
        assertFalse(server.user(EMAIL).optString("push_token").isEmpty());
    }

    /** Signs in the account that the server knows under EMAIL, as an earlier sign-up left it; returns its uid. */
    private String signInKnownAccount() {
        // The server issues a custom token for the account it adds; signing in with it stands for
        // an earlier sign-up.
        FirebaseAuth.getInstance().signInWithCustomToken(server.addUser("", EMAIL).optString("custom_token"));
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    private PhoneVerificationActivity typeNumberAndGetOtp(String number) {
        PhoneVerificationActivity activity = Robolectric.buildActivity(PhoneVerificationActivity.class).setup().get();
        type(activity, R.id.phoneNumberInput, number);
        click(activity, R.id.sendOtpButton);
        return activity;
    }

    @Test
    public void verifiedNumberCompletesRegistrationToHome() {
        String uid = signInKnownAccount();
        // Same state an e-mail sign-up leaves: the preference holds the e-mail.
        prefs().edit().putString("mobile_number", EMAIL).commit();
        PhoneVerificationActivity activity = typeNumberAndGetOtp(NUMBER);
        waitFor("the phone OTP", () -> activity.findViewById(R.id.verifyButton).isShown());
        type(activity, R.id.otpInput, server.lastOtpTo(NUMBER));
        click(activity, R.id.verifyButton);

        waitFor("Home", activity::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextStartedActivity(activity).getComponent().getClassName());
        assertTrue(prefs().getBoolean("isRegistrationComplete", false));
        assertEquals(EMAIL, prefs().getString("mobile_number", null)); // the server knows the account by it
        Map<?, ?> stored = (Map<?, ?>) FirebaseDatabase.getInstance().getReference().child(uid).get().getResult().getValue();
        assertEquals(NUMBER, stored.get("phone_number"));
        assertEquals(true, stored.get("isRegistrationComplete"));
    }

    @Test
    public void phoneVerificationRefusesABadNumberAWrongOtpAndAFailedWrite() {
        String uid = signInKnownAccount();
        // A five-digit number is refused on the device, and no OTP reaches the server.
        typeNumberAndGetOtp("12345");
        waitForToast("Please enter a correct mobile number");
        assertNull(server.lastOtpTo("12345"));

        PhoneVerificationActivity activity = typeNumberAndGetOtp(NUMBER);
        waitFor("the phone OTP", () -> activity.findViewById(R.id.verifyButton).isShown());
        String otp = server.lastOtpTo(NUMBER);
        // Whatever the real OTP is, the typed one differs from it.
        type(activity, R.id.otpInput, otp.equals("1234") ? "4321" : "1234");
        click(activity, R.id.verifyButton);
        waitForToast("You did not enter correct OTP!");

        // The right OTP now passes, so only the database write fails. Nothing may be kept: no
        // preference, no stored node, no next screen, and the overlay must be hidden.
        FirebaseDatabase.writeFailure = new IllegalStateException("Permission denied");
        type(activity, R.id.otpInput, otp);
        click(activity, R.id.verifyButton);
        waitForToast("Could not update your details!");
        assertFalse(activity.progressOverlay.isShown());
        assertFalse(prefs().contains("isRegistrationComplete"));
        assertNull(FirebaseDatabase.getInstance().getReference().child(uid).get().getResult().getValue());
        assertNull(nextStartedActivity(activity));
    }

    @Test
    public void invalidEmailCannotBeSent() {
        EmailSignUp activity = Robolectric.buildActivity(EmailSignUp.class).setup().get();
        // An empty field cannot send.
        assertFalse(activity.sendOtpButton.isEnabled());
        type(activity, R.id.emailInput, "not-an-email");
        assertFalse(activity.sendOtpButton.isEnabled());
        assertEquals("Enter a valid email address.", activity.emailStatusText.getText().toString());
        type(activity, R.id.emailInput, EMAIL);
        assertTrue(activity.sendOtpButton.isEnabled());
        assertEquals(View.GONE, activity.emailStatusText.getVisibility());
    }

    @Test
    public void wrongOrExpiredOtpIsRefused() {
        EmailSignUp activity = typeEmailAndSendOtp().get();
        String otp = server.lastOtpTo(EMAIL);
        verify(activity, otp.equals("1234") ? "4321" : "1234");
        assertEquals("Wrong OTP. Try again!", activity.otpHintText.getText().toString());
        assertFalse(activity.continueButton.isShown());

        // 121 seconds outlasts both the OTP and the resend countdown, so the fields hide and
        // sending is possible again.
        advanceClock(121);
        assertFalse(activity.otpInputLayout.isShown());
        assertTrue(activity.sendOtpButton.isEnabled());
    }

    @Test
    public void resendWaitsForTheCountdownAndTheOtpSurvivesARestart() {
        ActivityController<EmailSignUp> controller = typeEmailAndSendOtp();
        assertFalse(controller.get().sendOtpButton.isEnabled());
        assertTrue(controller.get().resendCountdownText.isShown());

        // Recreation must keep the e-mail, the OTP fields and the running countdown, not restart
        // them.
        EmailSignUp restarted = controller.recreate().get();
        assertEquals(EMAIL, restarted.emailInput.getText().toString());
        assertTrue(restarted.otpInputLayout.isShown());
        assertFalse(restarted.sendOtpButton.isEnabled());
        String countdown = restarted.resendCountdownText.getText().toString(); // "Resend in 00:59"
        // The last two characters are the seconds, e.g. "Resend in 00:59" gives 59.
        int secondsLeft = Integer.parseInt(countdown.substring(countdown.length() - 2));
        advanceClock(30);
        // Continuing the example, 59 - 30 leaves "Resend in 00:29".
        assertEquals(String.format("Resend in 00:%02d", secondsLeft - 30), restarted.resendCountdownText.getText().toString());
        // A total of 61 seconds is past the 59 that were left, so the countdown has ended.
        advanceClock(31);
        assertTrue(restarted.sendOtpButton.isEnabled());
        assertFalse(restarted.resendCountdownText.isShown());
        // The OTP sent before the restart still verifies afterwards.
        verify(restarted, server.lastOtpTo(EMAIL));
        assertTrue(restarted.continueButton.isShown());
    }

    @Test
    public void knownEmailLogsInToHome() {
        String uid = signInKnownAccount();
        // The account exists and its registration is complete but nobody is signed in, so the
        // e-mail step finds a known account.
        FirebaseAuth.getInstance().signOut();
        FirebaseDatabase.getInstance().getReference().child(uid).updateChildren(Collections.singletonMap("isRegistrationComplete", true));

        EmailSignUp activity = typeEmailAndSendOtp().get();
        assertEquals("Login", activity.continueButton.getText().toString());
        assertEquals("login", prefs().getString("email_sign_up_user_state", null));
        verify(activity, server.lastOtpTo(EMAIL));
        click(activity, R.id.continueButton);

        waitFor("Home", activity::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextStartedActivity(activity).getComponent().getClassName());
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        // The login path never marks a fresh registration.
        assertFalse(prefs().contains("has_registered"));
    }

    @Test
    public void failingServerStopsEachStep() {
        EmailSignUp activity = Robolectric.buildActivity(EmailSignUp.class).setup().get();
        type(activity, R.id.emailInput, EMAIL);
        // Every request now fails, starting with the e-mail check, so no OTP is sent and the
        // overlay hides again.
        server.failWith(500);
        click(activity, R.id.sendOtpButton);
        waitForToast("Network error while checking email.");
        assertNull(server.lastOtpTo(EMAIL));
        assertFalse(activity.otpInputLayout.isShown());
        assertFalse(activity.progressOverlay.isShown());

        // Zero lifts the failure, letting this part reach the OTP step.
        server.failWith(0);
        activity = typeEmailAndSendOtp().get();
        verify(activity, server.lastOtpTo(EMAIL));
        // The failure is set only now, so only the registration request fails.
        server.failWith(500);
        click(activity, R.id.continueButton);
        waitForToast("Network error during registration.");
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(activity.isFinishing());
    }
}
