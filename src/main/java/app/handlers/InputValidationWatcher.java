/*
 * Validates an EmailSignUp input on every keystroke and enables or disables the matching button.
 * Mode 0 checks the email field against Android's email pattern and controls sendOtpButton
 * together with emailStatusText. Any other mode checks the OTP field's length and controls
 * verifyButton together with otpHintText. Both modes read the field straight from the activity
 * instead of using the text passed to the callback.
 */
package app.handlers;

import app.logging.CommonUtils;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import com.fendanix.clikdial.activities.EmailSignUp;

public final class InputValidationWatcher implements TextWatcher {
    public final int mode;
    public final EmailSignUp activity;

    public InputValidationWatcher(EmailSignUp emailSignUp, int mode) {
        this.mode = mode;
        this.activity = emailSignUp;
    }

    /**
     * Left empty; all checking happens in onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        int mode = this.mode;
        EmailSignUp emailSignUp = this.activity;
        switch (mode) {
            case 0:
                String email = emailSignUp.emailInput.getText().toString().trim();
                if (email.isEmpty()) {
                    emailSignUp.emailStatusText.setText("Email cannot be empty.");
                    emailSignUp.emailStatusText.setVisibility(View.VISIBLE);
                    emailSignUp.sendOtpButton.setEnabled(false);
                    return;
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    emailSignUp.emailStatusText.setText("Enter a valid email address.");
                    emailSignUp.emailStatusText.setVisibility(View.VISIBLE);
                    emailSignUp.sendOtpButton.setEnabled(false);
                    return;
                } else {
                    emailSignUp.emailStatusText.setVisibility(View.GONE);
                    emailSignUp.sendOtpButton.setEnabled(true);
                    return;
                }
            default:
                int flags = EmailSignUp.EMPTY_FLAGS;
                CommonUtils.logToFile(4, "EmailSignUp", "Executing validate otp input");
                // Only the length is tested. After trimming, any value of 4 or more characters
                // enables verify, so "12ab" passes while "123" shows the hint.
                String otp = emailSignUp.otpInput.getText().toString().trim();
                CommonUtils.logToFile(4, "EmailSignUp", "OTP value length " + otp.length());
                if (otp.length() < 4) {
                    emailSignUp.otpHintText.setText("OTP must be 4 digits.");
                    emailSignUp.otpHintText.setVisibility(View.VISIBLE);
                    emailSignUp.verifyButton.setEnabled(false);
                    return;
                } else {
                    emailSignUp.otpHintText.setVisibility(View.GONE);
                    emailSignUp.verifyButton.setEnabled(true);
                    return;
                }
        }
    }
}
