package com.fendanix.clikdial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.fendanix.clikdial.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start. Android creates MyApplication and the manifest's launcher, MainActivity. */
public class StartTest extends AppTest {
    @Test
    public void launchIntentOpensMainActivityWithItsNumberField() {
        assertEquals(MyApplication.class, context.getClass());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.phoneNumberInput).isShown());
        TextView send = activity.findViewById(R.id.sendOtpButton);
        assertTrue(send.isShown());
        assertEquals("Send OTP", send.getText().toString());
    }
}
