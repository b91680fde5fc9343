package com.fendanix.clikdial.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.billing.BillingClientHolder;
import app.billing.TaskDispatcher;
import app.billing.purchase.SubscriptionPurchaseHandler;
import app.dispatch.SignedBlobs;
import app.dispatch.TripleString;
import app.handlers.BaseActivity;
import app.handlers.BillingListener;
import app.handlers.PlansActionRunnable;
import app.logging.CommonUtils;
import app.subscription.LiveDataObserver;

import com.fendanix.clikdial.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import androidx.lifecycle.MutableLiveData;

/**
 * Plans: the packs of calls and subscriptions that Play Billing lists, the user's plan from the server, and buying.
 */
public class PlansActivity extends BaseActivity implements TripleString {
    public static int DEFAULT_INT;
    /** The products offered: packs of calls first, then subscriptions. */
    public static final String[] PRODUCT_IDS = {"calls_50", "calls_200", "unlimited_monthly", "unlimited_yearly"};

    public final HashMap productDetails = new HashMap();
    public BillingClientHolder plansAdapter;
    public app.billing.purchase.PurchaseHandler consumableHandler;
    public SubscriptionPurchaseHandler subscriptionHandler;
    public TextView titleText, subtitleText, planNoticeText, lastUpdatedText;
    public FrameLayout progressOverlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plans);
        titleText = findViewById(R.id.titleText);
        subtitleText = findViewById(R.id.subtitleText);
        planNoticeText = findViewById(R.id.planNoticeText);
        lastUpdatedText = findViewById(R.id.lastUpdatedText);
        progressOverlay = findViewById(R.id.progressOverlay);
        ((MutableLiveData) TaskDispatcher.getInstance().payload).observe(this,
                new LiveDataObserver(0, this, getSharedPreferences("MyAppPrefs", MODE_PRIVATE)));
        TaskDispatcher.getInstance().startWork(this);
        new PlansActionRunnable(this, 0).run();
        plansAdapter = new BillingClientHolder(this, new BillingListener(this));
        plansAdapter.startConnection(this);
    }

    /** Billing connected: the products are listed (ServerRequestTask kind 2 shows them), or the screen gives up. */
    @Override
    public void handle(SignedBlobs result) {
        if (result.responseCode != 0) {
            CommonUtils.logToFile(3, "PlansActivity", "Billing setup failed: " + result.debugMessage);
            new PlansActionRunnable(this, 2).run();
            return;
        }
        plansAdapter.queryProductDetailsAsync(Arrays.asList(PRODUCT_IDS), new LiveDataObserver(0, this, new ArrayList()));
    }

    public final void showLoadingOverlay() {
        progressOverlay.setVisibility(View.VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public final void hideLoadingOverlay() {
        progressOverlay.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public final void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public final void navigateToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
