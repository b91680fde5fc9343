package app.handlers;

import android.view.View;
import android.widget.Toast;

import com.fendanix.clikdial.activities.EmailSignUp;

/**
 * A Runnable implementation that perform different actions based on the flag provided.
 *
 * This class takes an instance of the EmailSignUp activity as a constructor parameter, and runs different
 * actions based on the flag provided. The actions performed include showing or hiding a progress view
 * and displaying a toast message.
 */
public final class EmailSignUpUiRunnable implements Runnable {

    /**
     * An integer representing the type of action to perform.
     * 0: Show the loading/progress UI.
     * 1: Hide the loading/progress UI and report a request build failure.
     * 2: Hide the loading/progress UI.
     * default: Hide the loading/progress UI and report a network error.
     */
    public final int mode;

    /**
     * An instance of the EmailSignUp activity.
     */
    public final EmailSignUp activity;

    /**
     * Constructs an instance of the EmailSignUpUiRunnable class.
     *
     * @param activity The EmailSignUp activity instance.
     * @param mode An integer representing the type of action to perform.
     */
    public EmailSignUpUiRunnable(EmailSignUp activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Runs the appropriate UI change based on the mode.
     * 0: Show the loading/progress UI.
     * 1: Hide the loading/progress UI and show that the request could not be built.
     * 2: Hide the loading/progress UI.
     * default: Hide the loading/progress UI and show a network error message.
     */
    @Override
    public final void run() {
        // Only mode 0 shows the overlay; every other mode hides it through hideProgress. Mode 1
        // and the default also show a toast, and mode 2 only hides. This touches views, so it must
        // run on the main thread.
        switch (this.mode) {
            case 0: {
                this.activity.progressOverlay.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                this.activity.hideProgress();
                Toast.makeText(this.activity, "Failed to build request.", Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                this.activity.hideProgress();
                break;
            }
            default: {
                this.activity.hideProgress();
                Toast.makeText(this.activity, "Network error. Try again.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
