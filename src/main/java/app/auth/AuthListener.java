package app.auth;

import android.view.View;

import androidx.credentials.CredentialManagerCallback;

import app.dispatch.DispatchRunnable;
import app.handlers.ResendTimer;

import com.fendanix.clikdial.activities.EmailActivity;
import com.fendanix.clikdial.activities.MainActivity;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;

/**
 * Listener of a sign-in step: for EmailActivity the Credential Manager callback, whose answer goes on to
 * DispatchRunnable kinds 3 and 4; for MainActivity the outcome of the OTP request.
 */
public final class AuthListener implements CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
    /**
     * owner is cast to EmailActivity by the credential callbacks and to MainActivity by the OTP
     * handlers. Giving the wrong kind of owner throws ClassCastException.
     */
    public final Object owner;

    public AuthListener(Object owner) {
        this.owner = owner;
    }

    /**
     * Credential answers are passed to the UI thread as dispatch kind 3. Errors below are passed
     * as kind 4.
     */
    @Override
    public final void onResult(GetCredentialResponse response) {
        ((EmailActivity) owner).runOnUiThread(new DispatchRunnable(3, this, response));
    }

    @Override
    public final void onError(GetCredentialException exception) {
        ((EmailActivity) owner).runOnUiThread(new DispatchRunnable(4, this, exception));
    }

    /** The OTP was sent: the OTP fields open and the resend countdown starts. */
    public final void handleSuccess() {
        MainActivity activity = (MainActivity) owner;
        activity.isNotificationShown = true;
        // The countdown lasts RESEND_DELAY_MS in 1000 ms ticks. The started timer is kept on the
        // activity.
        activity.otpTimer = new ResendTimer(activity, MainActivity.RESEND_DELAY_MS, 1000, 2).start();
        activity.findViewById(com.fendanix.clikdial.R.id.otp_input_layout).setVisibility(View.VISIBLE);
        activity.otpInput.setVisibility(View.VISIBLE);
        activity.statusText.setVisibility(View.VISIBLE);
        activity.verifyButton.setVisibility(View.VISIBLE);
        activity.verifyButton.setEnabled(true);
    }

    /** The OTP could not be sent: the number can be changed and sent again. */
    public final void handleFailure() {
        MainActivity activity = (MainActivity) owner;
        // Turning the button and the number field's focus back on lets the user edit the number
        // and send again.
        activity.sendOtpButton.setEnabled(true);
        activity.phoneNumberInput.setFocusable(true);
        activity.phoneNumberInput.setFocusableInTouchMode(true);
    }
}
