package app.handlers;

import app.logging.CommonUtils;

import android.widget.Toast;

import com.fendanix.clikdial.activities.EmailSignUp;

/**
 * A Runnable implementation that shows a message as an Android Toast.
 *
 * The Runnable instance is initialized with an EmailSignUp instance
 * as a reference to the main activity, the message to be displayed,
 * and a mode flag.
 */
public final class EmailSignUpToastRunnable implements Runnable {

    /**
     * The mode flag indicates how the message is shown.
     * 0: Show a long Toast message
     * other: Show a short Toast message and log it
     */
    public final int mode;

    /**
     * The main activity instance
     */
    public final EmailSignUp activity;

    /**
     * The message to be displayed as a Toast
     */
    public final String message;

    /**
     * Class constructor to initialize the EmailSignUpToastRunnable instance.
     *
     * @param activity The main activity instance.
     * @param message The message to be displayed as a Toast.
     * @param mode The mode flag that indicates how the message is shown.
     */
    public EmailSignUpToastRunnable(EmailSignUp activity, String message, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.message = message;
    }

    /**
     * The run() method is executed when the Runnable is executed. The action is determined by the mode flag.
     *
     * If mode flag is 0, a long Toast message is displayed.
     * Otherwise, a short Toast message is displayed and logged.
     */
    @Override
    public final void run() {
        // Shows a toast, so this must run on the main thread. Mode 0 shows a long toast. Every
        // other mode shows a short toast and writes the same fixed log line, whatever the message.
        switch (this.mode) {
            case 0: {
                Toast.makeText(this.activity, this.message, Toast.LENGTH_LONG).show();
                break;
            }
            default: {
                Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
                CommonUtils.logToFile(4, "EmailSignUp", "Recreating entire activity");
            }
        }
    }
}
