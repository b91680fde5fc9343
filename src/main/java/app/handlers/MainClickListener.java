/*
 * Click handler for MainActivity's buttons, with the button chosen by mode. Mode 0 opens
 * EmailActivity. Mode 1 checks the typed mobile number; if it is valid, it shows the loading
 * overlay and sends a GET to check_availability.php, whose reply goes to ServerResponseCallback
 * along with a shared BooleanCallback. Mode 2 checks the typed OTP against the activity's fields
 * and the stored expiry. Any other mode handles the login or register button. The country label's
 * text doubles as state: mode 1 sets it to the valid-number string, and mode 2 accepts an OTP only
 * while that string is shown.
 */
package app.handlers;

import app.callbacks.BooleanCallback;
import app.logging.CommonUtils;
import app.events.OtpState;
import app.util.UrlBuilder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fendanix.clikdial.R;
import com.fendanix.clikdial.activities.EmailActivity;
import com.fendanix.clikdial.activities.MainActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0: {
                int defaultValue = MainActivity.DEFAULT_INT;
                CommonUtils.logToFile(4, "MainActivity", "Initializing Email activity");
                mainActivity.startActivity(new Intent(mainActivity, EmailActivity.class));
                return;
            }
            case 1: {
                // Cleared here and tested again before the request is sent. AvailabilityResultTask
                // sets it to true after a completed check.
                mainActivity.buttonTextLocked = false;
                // The number field stops taking focus here. ResendTimer's finish and the
                // expired-OTP path below make it focusable again.
                mainActivity.phoneNumberInput.setFocusable(false);
                mainActivity.phoneNumberInput.setFocusableInTouchMode(false);
                OtpState state = new OtpState((Object) mainActivity);
                String enteredNumber = mainActivity.phoneNumberInput.getText().toString().trim();
                mainActivity.mobileNumber = enteredNumber;
                // A valid number has exactly 10 characters after trimming and starts with 6, 7, 8
                // or 9. For example, "9876543210" passes, while "5876543210" and "98765" fail.
                // Only the length and the first character are tested.
                if (enteredNumber.length() != 10 || !(mainActivity.mobileNumber.startsWith("9") || mainActivity.mobileNumber.startsWith("8") || mainActivity.mobileNumber.startsWith("7") || mainActivity.mobileNumber.startsWith("6"))) {
                    mainActivity.sendOtpButton.setEnabled(false);
                    // Setting the label to invalid_number also blocks OTP validation, which
                    // compares the label with this string.
                    mainActivity.countryLabel.setText(R.string.invalid_number);
                    mainActivity.countryLabel.setTextColor(mainActivity.getColor(R.color.Red));
                    mainActivity.primaryButton.setEnabled(false);
                    state.showInvalidNumberError();
                    return;
                }
                // sendOtpButton is re-enabled only while isNotificationShown is false. ResendTimer
                // clears that flag when its countdown ends.
                if (!mainActivity.isNotificationShown) {
                    mainActivity.sendOtpButton.setEnabled(true);
                }
                // This exact string is what mode 2 later requires before it marks the number
                // verified.
                mainActivity.countryLabel.setText(R.string.indian_number);
                mainActivity.countryLabel.setTextColor(mainActivity.getColor(R.color.Black_light));
                mainActivity.primaryButton.setEnabled(false);
                mainActivity.hideKeyboard();
                CommonUtils.logToFile(1, "MainActivity", "Calling checkMobileNumberAvailability for number " + mainActivity.mobileNumber);
                String number = mainActivity.mobileNumber;
                BooleanCallback callback = new BooleanCallback(state, 20);
                // When the flag is set, the method stops here without showing the overlay or
                // contacting the server.
                if (mainActivity.buttonTextLocked) {
                    return;
                }
                CommonUtils.logToFile(1, "MainActivity", "Executing checkMobileNumberAvailability");
                // The click runs on the main thread, so runOnUiThread runs the task at once and
                // the overlay is up before the request is queued.
                mainActivity.runOnUiThread(new MainActivityTask(mainActivity, 1));
                OkHttpClient okHttpClient = new OkHttpClient();
                // The number becomes the mobile_number query value after the base_url resource,
                // for example base_url + "check_availability.php?mobile_number=9876543210".
                String urlString = UrlBuilder.concat(mainActivity.getString(R.string.base_url), "check_availability.php?mobile_number=", number);
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(urlString);
                requestBuilder.method("GET", null);
                Request request = requestBuilder.build();
                // enqueue returns at once, and OkHttp delivers the response on a background thread
                // to ServerResponseCallback in mode 0, together with the shared callback.
                new RealCall(okHttpClient, request, false).enqueue(new ServerResponseCallback(mainActivity, callback, 0));
                return;
            }
            case 2: {
                int defaultValue = MainActivity.DEFAULT_INT;
                Log.d("MainActivity", "Executing validateOTP method");
                CommonUtils.logToFile(1, "MainActivity", "Executing validateOTP method");
                // Holds otp_validity_time, the expiry compared below.
                SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
                String otpText = mainActivity.otpInput.getText().toString();
                // A do-while with a false condition runs once. Each break jumps to the message
                // dispatch below with pendingMessage set, while the success path returns directly.
                do {
                    if (otpText.isEmpty()) {
                        mainActivity.pendingMessage = "error_empty_field";
                        break;
                    } else {
                        try {
                            // The field is not trimmed, so " 1234" throws NumberFormatException
                            // and ends as "error". Parsing is numeric, so "0123" equals an
                            // otpAttempts of 123.
                            if (Integer.parseInt(otpText) != mainActivity.otpAttempts) {
                                mainActivity.pendingMessage = "error_wrong_otp";
                                break;
                            } else {
                                Log.d("MainActivity", "Entered OTP is correct");
                                // The expiry defaults to 0 when the key is missing, so without a
                                // stored time every correct OTP is reported as expired.
                                if (System.currentTimeMillis() > sharedPreferences.getLong("otp_validity_time", 0L)) {
                                    Log.d("MainActivity", "Entered OTP has expired. Return false");
                                    mainActivity.pendingMessage = "error_otp_expired";
                                    break;
                                } else if (mainActivity.countryLabel.getText().toString().equals(mainActivity.getString(R.string.invalid_number))) {
                                    mainActivity.pendingMessage = "error_invalid_number";
                                    Log.d("MainActivity", "Invalid phone number. Return false");
                                    break;
                                } else {
                                    // The timer is cancelled before helpText is cleared, so no
                                    // later tick writes the countdown back.
                                    if (mainActivity.otpTimer != null) {
                                        Log.d("MainActivity", "Disabling the timer");
                                        mainActivity.otpTimer.cancel();
                                        mainActivity.helpText.setText("");
                                    }
                                    Log.d("MainActivity", "Hiding the fields and returning true.");
                                    ((TextInputLayout) mainActivity.findViewById(R.id.otp_input_layout)).setVisibility(View.GONE);
                                    mainActivity.otpInput.setVisibility(View.GONE);
                                    mainActivity.sendOtpButton.setVisibility(View.GONE);
                                    mainActivity.verifyButton.setVisibility(View.GONE);
                                    mainActivity.statusText.setVisibility(View.GONE);
                                    // The OTP fields are already hidden here. Only while the label
                                    // shows indian_number does the number become verified and
                                    // primaryButton enabled. Otherwise pendingMessage becomes ""
                                    // and the generic message follows.
                                    if (mainActivity.countryLabel.getText().toString().equals(mainActivity.getString(R.string.indian_number))) {
                                        Log.d("MainActivity", "OTP validated successfully!");
                                        mainActivity.phoneNumberInput.setFocusable(false);
                                        mainActivity.phoneNumberInput.setFocusableInTouchMode(false);
                                        mainActivity.countryLabel.setText(R.string.indian_number_verified);
                                        mainActivity.countryLabel.setTextColor(mainActivity.getColor(R.color.Black_light));
                                        mainActivity.otpInput.setVisibility(View.GONE);
                                        mainActivity.sendOtpButton.setVisibility(View.GONE);
                                        mainActivity.verifyButton.setVisibility(View.GONE);
                                        mainActivity.statusText.setVisibility(View.GONE);
                                        mainActivity.primaryButton.setEnabled(true);
                                        if (mainActivity.otpTimer != null) {
                                            mainActivity.otpTimer.cancel();
                                            mainActivity.helpText.setText("");
                                        }
                                        Log.d("MainActivity", "Hiding the key board");
                                        return;
                                    } else {
                                        mainActivity.pendingMessage = "";
                                        break;
                                    }
                                }
                            }
                        } catch (NumberFormatException e) {
                            Log.e("MainActivity", "User did not enter valid OTP value " + e.getMessage());
                            CommonUtils.logToFile(3, "MainActivity", "User did not enter valid OTP value " + e.getMessage());
                            mainActivity.pendingMessage = "error";
                        }
                    }
                } while (1 == 0);
                // Each code set above maps to one Toast; error_invalid_number and "" share the
                // final generic one.
                if ("error_empty_field".equals(mainActivity.pendingMessage)) {
                    Log.d("MainActivity", "OTP text field is empty");
                    CommonUtils.logToFile(1, "MainActivity", "OTP text field is empty");
                    mainActivity.showToast("OTP field cannot be empty!");
                    return;
                } else if ("error".equals(mainActivity.pendingMessage)) {
                    mainActivity.showToast("Please enter a valid OTP value!");
                    return;
                } else if ("error_otp_expired".equals(mainActivity.pendingMessage)) {
                    Log.d("MainActivity", "OTP Expired! Kindly request for a new one!");
                    CommonUtils.logToFile(1, "MainActivity", "OTP Expired! Kindly request for a new one!");
                    // On expiry the timer is stopped, and both the send button and the number
                    // field are reopened so a new OTP can be requested.
                    if (mainActivity.otpTimer != null) {
                        mainActivity.otpTimer.cancel();
                        mainActivity.helpText.setText("");
                    }
                    mainActivity.sendOtpButton.setEnabled(true);
                    mainActivity.phoneNumberInput.setFocusable(true);
                    mainActivity.phoneNumberInput.setFocusableInTouchMode(true);
                    mainActivity.showToast("OTP Expired! Kindly request for a new one!");
                    return;
                } else if ("error_wrong_otp".equals(mainActivity.pendingMessage)) {
                    Log.d("MainActivity", "OTP could not be validated");
                    CommonUtils.logToFile(2, "MainActivity", "OTP could not be validated.");
                    mainActivity.showToast("You did not enter correct OTP!");
                    return;
                } else {
                    Log.d("MainActivity", "Kindly ensure OTP and mobile number are correct");
                    CommonUtils.logToFile(1, "MainActivity", "Kindly ensure OTP and mobile number are correct");
                    mainActivity.showToast("Kindly ensure OTP and mobile number are correct");
                    return;
                }
            }
            default:
                // The disclaimer checkbox must be ticked only when the button reads the register
                // string, compared ignoring case. For any other label the check is skipped.
                if (mainActivity.primaryButton.getText().toString().equalsIgnoreCase(mainActivity.getString(R.string.register)) && !((CheckBox) mainActivity.findViewById(R.id.media_disclaimer_checkbox)).isChecked()) {
                    Toast.makeText(mainActivity, "Please check the checkbox", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The completion of the FirebaseMessaging task goes to a BooleanCallback in
                    // mode 4 with the activity; nothing else happens in this click.
                    FirebaseMessaging.getInstance().e().addOnCompleteListener(new BooleanCallback(mainActivity, 4));
                    return;
                }
        }
    }
}
