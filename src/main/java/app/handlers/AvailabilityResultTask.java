/*
 * Applies the result of an account-existence check to one of two screens, and must run on the main
 * thread because it changes views and shows Toasts. Mode 0 drives the EmailSignUp screen: it
 * stores "login" or "register" under email_sign_up_user_state in MyAppPrefs and relabels the
 * action button. Mode 1 reaches the MainActivity held by a ServerResponseCallback and sets its
 * loginState and primary button. The message string says whether the server call worked, flag says
 * whether the account already exists, and the BooleanCallback is told the outcome once per run.
 */
package app.handlers;

import app.callbacks.BooleanCallback;
import app.logging.CommonUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.fendanix.clikdial.activities.EmailSignUp;
import com.fendanix.clikdial.activities.MainActivity;

public final class AvailabilityResultTask implements Runnable {
    public final Object target;
    public final String message;
    public final BooleanCallback callback;
    public final boolean flag;
    public final int mode;

    /**
     * Mode 0. The two constructors also take their arguments in a different order: here the
     * callback comes before flag, and in the other constructor it comes after.
     */
    public AvailabilityResultTask(EmailSignUp emailSignUp, String message, BooleanCallback callback, boolean flag) {
        this.mode = 0;
        this.target = emailSignUp;
        this.message = message;
        this.callback = callback;
        this.flag = flag;
    }

    /**
     * Mode 1. The ServerResponseCallback's target field must hold a MainActivity, since run casts
     * it.
     */
    public AvailabilityResultTask(ServerResponseCallback serverResponseCallback, String message, boolean flag, BooleanCallback callback) {
        this.mode = 1;
        this.target = serverResponseCallback;
        this.message = message;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        boolean flag = this.flag;
        String message = this.message;
        BooleanCallback booleanCallback = this.callback;
        Object target = this.target;
        switch (mode) {
            case 0:
                EmailSignUp emailSignUp = (EmailSignUp) target;
                int flags = EmailSignUp.EMPTY_FLAGS;
                emailSignUp.hideProgress();
                // Here only "success", in any letter case, counts as a working call. Any other
                // text, null included, takes the error path and reports onResult(true) before
                // returning.
                if (!"success".equalsIgnoreCase(message)) {
                    CommonUtils.logToFile(3, "EmailSignUp", "Server error checking email.");
                    Toast.makeText(emailSignUp, "Server error checking email. Try again.", Toast.LENGTH_SHORT).show();
                    booleanCallback.onResult(true);
                    return;
                }
                // flag true means the account exists, so the stored state and the button both
                // switch to login. apply updates the in-memory preferences at once and writes them
                // to disk later.
                if (flag) {
                    CommonUtils.logToFile(4, "EmailSignUp", "User already exists.");
                    SharedPreferences.Editor editor = emailSignUp.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE).edit();
                    editor.putString("email_sign_up_user_state", "login");
                    editor.apply();
                    emailSignUp.actionButton.setText("Login");
                } else {
                    CommonUtils.logToFile(4, "EmailSignUp", "User does not exist, setting button to register");
                    SharedPreferences.Editor editor = emailSignUp.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE).edit();
                    editor.putString("email_sign_up_user_state", "register");
                    editor.apply();
                    emailSignUp.actionButton.setText("Register");
                }
                // Reached from both the exists and the not-exists branch, so false here means the
                // check completed.
                booleanCallback.onResult(false);
                return;
            default:
                MainActivity mainActivity = (MainActivity) ((ServerResponseCallback) target).target;
                MainActivity.hideLoadingOverlay(mainActivity);
                // Here only the exact, case-sensitive text "failed" counts as failure. Any other
                // message, such as "ok", is handled as a valid answer.
                if (message.equals("failed")) {
                    Toast.makeText(mainActivity, "Server processing failed! Please try again later.", Toast.LENGTH_SHORT).show();
                } else {
                    if (flag) {
                        mainActivity.loginState = "LoggingIn";
                        mainActivity.primaryButton.setText("Login");
                        Toast.makeText(mainActivity, "You are already registered! Kindly login! ", Toast.LENGTH_SHORT).show();
                    } else {
                        mainActivity.loginState = "Registering";
                        mainActivity.primaryButton.setText("Register");
                        Toast.makeText(mainActivity, "Not registered? Kindly register with us! ", Toast.LENGTH_SHORT).show();
                    }
                    mainActivity.updateFormVisibility(mainActivity.primaryButton);
                    // Set only after the form is updated. While it is true, MainClickListener
                    // returns before starting another availability request.
                    mainActivity.buttonTextLocked = true;
                }
                // onDone(true) is sent whether or not the server reported failure.
                booleanCallback.onDone(true);
                return;
        }
    }
}
