package com.fendanix.clikdial.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.billing.TaskDispatcher;
import app.handlers.PhoneUpdateFailureListener;
import app.logging.CommonUtils;
import app.util.UrlBuilder;

import com.fendanix.clikdial.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.security.SecureRandom;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.FirebaseDatabase;

/**
 * A signed-in account without a number enters one and verifies it with an OTP; the number is then written under the
 * user in the Realtime Database, registration is complete, and Home opens.
 */
public class PhoneVerificationActivity extends AppCompatActivity {
    public EditText phoneNumberInput, otpInput;
    public FrameLayout progressOverlay;
    public int generatedOtp = -1;
    public long otpExpiryTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_verification);
        phoneNumberInput = findViewById(R.id.phoneNumberInput);
        otpInput = findViewById(R.id.otpInput);
        progressOverlay = findViewById(R.id.progressOverlay);
        findViewById(R.id.sendOtpButton).setOnClickListener(v -> sendOtp());
        findViewById(R.id.verifyButton).setOnClickListener(v -> verifyOtp());
    }

    private void sendOtp() {
        String number = phoneNumberInput.getText().toString().trim();
        if (!number.matches("[6-9][0-9]{9}")) {
            Toast.makeText(this, "Please enter a correct mobile number", Toast.LENGTH_SHORT).show();
            return;
        }
        generatedOtp = 1000 + new SecureRandom().nextInt(9000);
        otpExpiryTime = System.currentTimeMillis() + MainActivity.OTP_VALIDITY_MS;
        progressOverlay.setVisibility(View.VISIBLE);
        Request request = new Request.Builder()
                .url(UrlBuilder.concat(getString(R.string.base_url), "send_otp.php"))
                .post(new FormBody.Builder().add("mobile_number", number).add("otp", String.valueOf(generatedOtp)).build())
                .build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, java.io.IOException e) {
                runOnUiThread(() -> showOtpResult(false));
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean sent = response.isSuccessful();
                response.close();
                runOnUiThread(() -> showOtpResult(sent));
            }
        });
    }

    private void showOtpResult(boolean sent) {
        hideLoadingOverlay();
        if (!sent) {
            Toast.makeText(this, "Failed to send OTP.", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "Kindly use the OTP provided to verify your number!", Toast.LENGTH_SHORT).show();
        otpInput.setVisibility(View.VISIBLE);
        findViewById(R.id.verifyButton).setVisibility(View.VISIBLE);
    }

    private void verifyOtp() {
        String typed = otpInput.getText().toString().trim();
        if (generatedOtp < 0 || !typed.equals(String.valueOf(generatedOtp))) {
            Toast.makeText(this, "You did not enter correct OTP!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (System.currentTimeMillis() > otpExpiryTime) {
            Toast.makeText(this, "OTP Expired! Kindly request for a new one!", Toast.LENGTH_SHORT).show();
            return;
        }
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            Toast.makeText(this, "Please sign in again.", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            return;
        }
        String number = phoneNumberInput.getText().toString().trim();
        HashMap<String, Object> update = new HashMap<>();
        update.put("phone_number", number);
        update.put("isRegistrationComplete", true);
        update.put("status", "active");
        progressOverlay.setVisibility(View.VISIBLE);
        FirebaseDatabase.getInstance().getReference().child(user.getUid()).updateChildren(update)
                .addOnSuccessListener(unused -> onNumberStored(number))
                .addOnFailureListener(new PhoneUpdateFailureListener(this));
    }

    private void onNumberStored(String number) {
        CommonUtils.logToFile(1, "PhoneVerificationActivity", "Number verified and stored");
        getSharedPreferences("MyAppPrefs", MODE_PRIVATE).edit()
                .putBoolean("isRegistrationComplete", true)
                .apply();
        TaskDispatcher.getInstance().startWork(this);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public final void hideLoadingOverlay() {
        progressOverlay.setVisibility(View.GONE);
    }
}
