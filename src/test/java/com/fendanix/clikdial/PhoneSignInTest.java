package com.fendanix.clikdial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.fendanix.clikdial.activities.HomeActivity;
import com.fendanix.clikdial.activities.MainActivity;
import com.fendanix.clikdial.services.DialerService;

import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Sign in with a phone number on MainActivity, the launcher. */
public class PhoneSignInTest extends AppTest {
    private static final String NUMBER = "9876543210";

    /**
     * Opens the launcher, types a valid number and asks for an OTP. It returns only once the
     * verify button shows and the server holds an OTP for NUMBER, so callers can read that OTP
     * with lastOtpTo.
     */
    private MainActivity typeNumberAndGetOtp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        type(activity, R.id.phoneNumberInput, NUMBER);
        click(activity, R.id.sendOtpButton);
        waitFor("the OTP fields", () -> activity.verifyButton.isShown() && server.lastOtpTo(NUMBER) != null);
        return activity;
    }

    @Test
    public void newNumberRegistersAndReachesHome() throws Exception {
        MainActivity activity = typeNumberAndGetOtp();
        // A number the server does not know gets "Register"; once addUser has added it, the same
        // button reads "Login".
        assertEquals("Register", activity.primaryButton.getText().toString());
        type(activity, R.id.otpInput, server.lastOtpTo(NUMBER));
        click(activity, R.id.verifyButton);
        // Only a correct OTP enables the primary button. The disclaimer is ticked before
        // registering.
        assertTrue(activity.primaryButton.isEnabled());
        ((CheckBox) activity.findViewById(R.id.media_disclaimer_checkbox)).setChecked(true);
        click(activity, R.id.primaryButton);

        // A finishing MainActivity marks the move to Home. The queued service start and activity
        // start are then read in turn.
        waitFor("Home", () -> activity.isFinishing());
        assertEquals(NUMBER, prefs().getString("mobile_number", null));
        assertTrue(prefs().getBoolean("isLoggedIn", false));
        assertTrue(prefs().getBoolean("has_registered", false));
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(DialerService.class.getName(), service.getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), nextStartedActivity(activity).getComponent().getClassName());
        // The device info reaches the server on its own, so it is waited for rather than read at
        // once.
        waitFor("the device info on the server", () -> server.user(NUMBER).has("device_info"));
        JSONObject deviceInfo = server.user(NUMBER).getJSONObject("device_info");
        assertNotNull(deviceInfo.optString("model", null));
    }

    @Test
    public void onlyTenDigitNumbersFromSixToNineCanBeSent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Five digits keep sending disabled and show invalid_number. Ten digits starting with 6
        // enable it and show indian_number.
        type(activity, R.id.phoneNumberInput, "98765");
        assertFalse(activity.sendOtpButton.isEnabled());
        assertEquals(activity.getString(R.string.invalid_number), activity.countryLabel.getText().toString());
        type(activity, R.id.phoneNumberInput, "6123456789");
        assertTrue(activity.sendOtpButton.isEnabled());
        assertEquals(activity.getString(R.string.indian_number), activity.countryLabel.getText().toString());
    }

    @Test
    public void emptyWrongAndExpiredOtpsAreRefused() {
        MainActivity activity = typeNumberAndGetOtp();
        click(activity, R.id.verifyButton);
        assertEquals("OTP field cannot be empty!", ShadowToast.getTextOfLatestToast());
        String otp = server.lastOtpTo(NUMBER);
        // Any code but the real one will do: "4321" if the real OTP happens to be "1234".
        type(activity, R.id.otpInput, otp.equals("1234") ? "4321" : "1234");
        click(activity, R.id.verifyButton);
        assertEquals("You did not enter correct OTP!", ShadowToast.getTextOfLatestToast());
        // A validity time 1 ms in the past makes even the correct OTP count as expired.
        prefs().edit().putLong("otp_validity_time", System.currentTimeMillis() - 1).commit();
        type(activity, R.id.otpInput, otp);
        click(activity, R.id.verifyButton);
        assertEquals("OTP Expired! Kindly request for a new one!", ShadowToast.getTextOfLatestToast());
        // After expiry the user can only request a new OTP, not register or log in.
        assertFalse(activity.primaryButton.isEnabled());
        assertTrue(activity.sendOtpButton.isEnabled());
    }

    @Test
    public void knownNumberLogsInAndSendsItsPushToken() throws Exception {
        server.addUser(NUMBER, "");
        MainActivity activity = typeNumberAndGetOtp();
        assertEquals("Login", activity.primaryButton.getText().toString());
        type(activity, R.id.otpInput, server.lastOtpTo(NUMBER));
        click(activity, R.id.verifyButton);
        click(activity, R.id.primaryButton);

        waitFor("Home", () -> activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), nextStartedActivity(activity).getComponent().getClassName());
        // The token sent at login must equal the one FirebaseMessaging gives this device.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), server.user(NUMBER).getString("push_token"));
        assertEquals(NUMBER, prefs().getString("mobile_number", null));
        assertTrue(prefs().getBoolean("isLoggedIn", false));
    }

    @Test
    public void failingServerLeavesTheNumberEditable() {
        // Every request fails, so no OTP is ever recorded. The wait keys on the number field
        // becoming focusable again.
        server.failWith(500);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        type(activity, R.id.phoneNumberInput, NUMBER);
        click(activity, R.id.sendOtpButton);
        waitFor("the number editable again", () -> activity.phoneNumberInput.isFocusable());
        assertEquals(View.GONE, activity.progressOverlay.getVisibility());
        assertFalse(activity.verifyButton.isShown());
        assertFalse(activity.primaryButton.isEnabled());
        assertEquals(null, server.lastOtpTo(NUMBER));
    }

    @Test
    public void loggedInUserGoesStraightHome() {
        // With isLoggedIn already set, setup alone finishes MainActivity and starts Home.
        prefs().edit().putBoolean("isLoggedIn", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), nextStartedActivity(activity).getComponent().getClassName());
    }
}
