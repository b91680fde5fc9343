package app.handlers;

import app.logging.CommonUtils;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.fendanix.clikdial.activities.EmailActivity;

/**
 * A listener class for handling the completion of the Firebase sign-in in EmailActivity.
 *
 * On success it hands the signed-in user to the activity; on failure it logs the error
 * and shows a toast.
 */
public final class EmailSignInCompleteListener implements OnCompleteListener {

    /** Selects whether the progress view is hidden before handling the result. */
    public final int mode;

    /** The EmailActivity instance that this listener is bound to. */
    public final EmailActivity activity;

    /**
     * Class constructor to initialize the EmailSignInCompleteListener instance.
     * Sets the mode and activity instance.
     *
     * @param activity  the EmailActivity instance that this listener will be bound to.
     * @param mode      0 keeps the progress view, any other value hides it first.
     */
    public EmailSignInCompleteListener(EmailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * This method is invoked when the sign-in task completes.
     *
     * @param task the completed sign-in task.
     */
    @Override
    public final void onComplete(Task task) {
        // Both branches handle the task identically; they differ only in whether the progress view
        // is hidden first.
        switch (this.mode) {
            // Mode 0: handle the result directly
            case 0: {
                if (task.isSuccessful()) {
                    // Task is successful
                    u2.l_2 firebaseUser = this.activity.firebaseAuth.f;
                    CommonUtils.logToFile(4, "EmailActivity", "Firebase auth successful, calling handleSignInSuccess");
                    this.activity.handleSignInSuccess(firebaseUser);
                } else {
                    // Task failed
                    Log.e("EmailActivity", "Firebase authentication failed", task.getException());
                    // On failure the activity stays on the sign-in screen; the error is reported
                    // only by a log entry and a toast.
                    CommonUtils.logToFile(3, "EmailActivity", "Firebase authentication failed " + task.getException());
                    Toast.makeText(this.activity, "Authentication failed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Other modes: hide the progress view, then handle the result
            default: {
                // The null check allows this mode on screens without the progress container.
                View containerLayout = this.activity.containerLayout;
                if (containerLayout != null) {
                    containerLayout.setVisibility(View.GONE);
                }

                if (task.isSuccessful()) {
                    // Task is successful
                    u2.l_2 firebaseUser = this.activity.firebaseAuth.f;
                    CommonUtils.logToFile(4, "EmailActivity", "Firebase auth successful, calling handleSignInSuccess");
                    this.activity.handleSignInSuccess(firebaseUser);
                } else {
                    // Task failed
                    Log.e("EmailActivity", "Firebase authentication failed", task.getException());
                    CommonUtils.logToFile(3, "EmailActivity", "Firebase authentication failed " + task.getException());
                    Toast.makeText(this.activity, "Authentication failed", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
