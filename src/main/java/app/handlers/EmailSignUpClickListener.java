package app.handlers;

import app.logging.CommonUtils;

import android.view.View;
import android.widget.Toast;

import app.callbacks.BooleanCallback;

import com.google.firebase.messaging.FirebaseMessaging;
import com.fendanix.clikdial.activities.EmailSignUp;

/**
 * This is a Click Listener class used for handling different button clicks in EmailSignUp.
 * The mode of the click listener is determined by the `mode` variable.
 */
public final class EmailSignUpClickListener implements View.OnClickListener {

    /**
     * Determines the mode of the click listener.
     * mode = 0: Verify Email
     * mode = 1: Verify OTP
     * mode = else: Request a token from Firebase Messaging
     */
    public final int mode;

    /**
     * The reference to the EmailSignUp activity that the click listener is associated with.
     */
    public final EmailSignUp activity;

    /**
     * Class Constructor
     *
     * @param activity The reference to the EmailSignUp activity that the click listener is associated with.
     * @param mode The mode of the click listener.
     */
    public EmailSignUpClickListener(EmailSignUp activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * This method is the implementation of the OnClickListener interface's onClick method.
     * It is called when a button in EmailSignUp is clicked.
     * The mode of the click listener determines the action to be taken.
     *
     */
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Verify Email button click
            case 0: {
                this.activity.hideKeyboard();
                // Trimmed before validation, so surrounding spaces do not fail the email check.
                String email = this.activity.emailInput.getText().toString().trim();
                if (!EmailSignUp.isValidEmail(email)) {
                    this.activity.emailStatusText.setText("Enter a valid email first.");
                    this.activity.emailStatusText.setVisibility(View.VISIBLE);
                } else {
                    CommonUtils.logToFile(4, "EmailSignUp", "Calling CheckEmailAvailability");
                    // Callback function to be executed after checking the email availability
                    BooleanCallback emailCheckCallback = new BooleanCallback(this.activity, 19);
                    CommonUtils.logToFile(1, "EmailSignUp", "Checking email availability for: " + email);
                    // The overlay is shown before the thread starts, so it covers the whole
                    // request.
                    this.activity.progressOverlay.setVisibility(View.VISIBLE);
                    // The network check runs on its own thread, keeping the main thread free.
                    new Thread(new ServerRequestRunnable(this.activity, email, emailCheckCallback, 5)).start();
                }
                break;
            }
            // Verify OTP button click
            case 1: {
                this.activity.hideKeyboard();
                CommonUtils.logToFile(4, "EmailSignUp", "Verifying OTP");
                String enteredOtpStr = this.activity.otpInput.getText().toString().trim();

                // Validate OTP length
                if (enteredOtpStr.length() != 4) {
                    // Length is checked on the trimmed text and must be exactly 4 characters; a
                    // 4-character non-numeric entry is caught by the parse below.
                    this.activity.otpHintText.setText("Enter a 4-digit OTP.");
                    this.activity.otpHintText.setVisibility(View.VISIBLE);
                } else if (System.currentTimeMillis() > this.activity.otpExpiryTime) {
                    // Check if OTP has expired
                    this.activity.otpHintText.setText("OTP expired. Please resend.");
                    this.activity.otpHintText.setVisibility(View.VISIBLE);
                    this.activity.isOtpActive = false;
                    this.activity.isEmailVerified = false;
                    this.activity.otpInput.setText("");
                    this.activity.refreshUiState();
                } else {
                    int enteredOtp;
                    try {
                        // Parse entered OTP integer value
                        enteredOtp = Integer.parseInt(enteredOtpStr);
                    } catch (NumberFormatException e) {
                        // Display error message for invalid OTP format
                        this.activity.otpHintText.setText("Invalid OTP format.");
                        this.activity.otpHintText.setVisibility(View.VISIBLE);
                        return;
                    }

                    // Codes are compared as integers, so leading zeros drop: "0123" matches a
                    // generated value of 123.
                    if (enteredOtp != this.activity.generatedOtp) {
                        // Display error message for incorrect OTP
                        CommonUtils.logToFile(4, "EmailSignUp", "OTP entered is incorrect!");
                        this.activity.otpHintText.setText("Wrong OTP. Try again!");
                        this.activity.otpHintText.setVisibility(View.VISIBLE);
                        // Selecting the wrong entry lets the next input replace it.
                        this.activity.otpInput.selectAll();
                    } else {
                        // OTP is correct, display message and update UI
                        CommonUtils.logToFile(4, "EmailSignUp", "Correct OTP");
                        this.activity.otpHintText.setVisibility(View.GONE);
                        this.activity.isEmailVerified = true;
                        Toast.makeText(this.activity, "OTP verified!", Toast.LENGTH_SHORT).show();
                        this.activity.refreshUiState();
                    }
                }
                break;
            }
            // Request a token from Firebase Messaging and pass the result to the callback
            default: {
                this.activity.hideKeyboard();
                // Fetches the messaging token; the completed task goes to a BooleanCallback.
                FirebaseMessaging.c()
                        .e()
                        .addOnCompleteListener(new BooleanCallback(this.activity, 3));
            }
        }
    }
}
