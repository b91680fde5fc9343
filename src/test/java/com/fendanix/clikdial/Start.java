package com.fendanix.clikdial;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.billing.BillingClientHolder;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.WebServer;

/**
 * The start: does the host's part of starting ClikDial and no more. It starts the web server stand-in, gives the
 * Play Billing stand-in its catalogue, lets Robolectric create MyApplication and the manifest's launcher activity,
 * draws the window to target/start.png and prints the texts on the screen. Run with {@code mvn -q test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The server and the catalogue must be in place before Robolectric creates the launcher,
        // which may use them during setup.
        WebServer.start();
        // Play's catalogue (the Play Billing stand-in's), with the ids of the server's plan catalogue.
        BillingClientHolder.addProduct("calls_50", "inapp", "50 Calls", "50 calls from the web", "₹99.00", null);
        BillingClientHolder.addProduct("calls_200", "inapp", "200 Calls", "200 calls from the web", "₹299.00", null);
        BillingClientHolder.addProduct("unlimited_monthly", "subs", "Unlimited Monthly", "Unlimited calls", "₹499.00", "P1M");
        BillingClientHolder.addProduct("unlimited_yearly", "subs", "Unlimited Yearly", "Unlimited calls", "₹4,999.00", "P1Y");
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launch intent, so this follows whichever activity
        // the manifest names.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Launcher: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        // Measured and laid out at exactly 720x1280 px, the bitmap's size, so the whole window
        // fits. NATIVE graphics mode makes draw produce real pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen drawn to " + png.getPath() + "; texts on the screen:");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped with its whole subtree. Only TextViews with text
        // are printed, each indented by two spaces.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
