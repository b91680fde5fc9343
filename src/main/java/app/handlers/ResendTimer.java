/*
 * A countdown used by both sign-in screens, with mode choosing the screen and the behaviour. Mode
 * 0 ends an EmailSignUp OTP session and ignores ticks. Mode 1 shows an mm:ss resend countdown on
 * EmailSignUp and reopens the email form at the end. Any other mode shows whole seconds in
 * MainActivity's helpText and, when finished, frees the number field and sendOtpButton and clears
 * isNotificationShown. The target activity must match the mode, since each branch casts it.
 */
package app.handlers;

import android.os.CountDownTimer;
import android.view.View;


import com.fendanix.clikdial.activities.EmailSignUp;
import com.fendanix.clikdial.activities.MainActivity;

import java.util.Locale;
import androidx.appcompat.app.AppCompatActivity;

public final class ResendTimer extends CountDownTimer {
    public final AppCompatActivity target;
    public final int mode;

    public ResendTimer(AppCompatActivity baseActivity, long millisInFuture, long countDownInterval, int mode) {
        super(millisInFuture, countDownInterval);
        this.mode = mode;
        this.target = baseActivity;
    }

    @Override
    public final void onFinish() {
        int mode = this.mode;
        AppCompatActivity baseActivity = this.target;
        switch (mode) {
            case 0:
                EmailSignUp emailSignUp = (EmailSignUp) baseActivity;
                // Both flags are cleared before the follow-up is posted to the main thread.
                emailSignUp.isOtpActive = false;
                emailSignUp.isEmailVerified = false;
                emailSignUp.runOnUiThread(new MainThreadRunnable(this, 22));
                return;
            case 1:
                EmailSignUp emailSignUp2 = (EmailSignUp) baseActivity;
                emailSignUp2.resendCountdownText.setVisibility(View.GONE);
                emailSignUp2.sendOtpButton.setEnabled(true);
                emailSignUp2.emailInput.setEnabled(true);
                return;
            default:
                MainActivity mainActivity = (MainActivity) baseActivity;
                mainActivity.helpText.setText("");
                mainActivity.phoneNumberInput.setFocusable(true);
                mainActivity.phoneNumberInput.setFocusableInTouchMode(true);
                mainActivity.sendOtpButton.setEnabled(true);
                mainActivity.verifyButton.setEnabled(false);
                // Clearing this flag lets MainInputWatcher and MainClickListener re-enable
                // sendOtpButton for the next valid number.
                mainActivity.isNotificationShown = false;
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int mode = this.mode;
        AppCompatActivity baseActivity = this.target;
        switch (mode) {
            case 0:
                return;
            case 1:
                // Uses integer division: 125000 ms gives 125 seconds, which is 2 minutes with 5
                // seconds left over, shown as "Resend in 02:05".
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                String remaining = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds - (minutes * 60));
                ((EmailSignUp) baseActivity).resendCountdownText.setText("Resend in ".concat(remaining));
                return;
            default:
                ((MainActivity) baseActivity).helpText.setText(String.format("Resend OTP in: %d seconds", millisUntilFinished / 1000));
                return;
        }
    }
}
