package com.fendanix.clikdial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.fendanix.clikdial.activities.HomeActivity;
import com.fendanix.clikdial.activities.MainActivity;
import com.fendanix.clikdial.services.DialerService;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job: sign in with a phone number on MainActivity, the launcher. */
public class PhoneSignInTest extends AppTest {
    private static final String NUMBER = "9876543210";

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
        assertEquals("Register", activity.primaryButton.getText().toString());
        type(activity, R.id.otpInput, server.lastOtpTo(NUMBER));
        click(activity, R.id.verifyButton);
        assertTrue(activity.primaryButton.isEnabled());
        ((CheckBox) activity.findViewById(R.id.media_disclaimer_checkbox)).setChecked(true);
        click(activity, R.id.primaryButton);

        waitFor("Home", () -> activity.isFinishing());
        assertEquals(NUMBER, prefs().getString("mobile_number", null));
        assertTrue(prefs().getBoolean("isLoggedIn", false));
        assertTrue(prefs().getBoolean("has_registered", false));
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(DialerService.class.getName(), service.getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), nextStartedActivity(activity).getComponent().getClassName());
        waitFor("the device info on the server", () -> server.user(NUMBER).has("device_info"));
        JSONObject deviceInfo = server.user(NUMBER).getJSONObject("device_info");
        assertNotNull(deviceInfo.optString("model", null));
    }
}
