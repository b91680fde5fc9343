package app.handlers;

import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.fendanix.clikdial.activities.EmailActivity;

/**
 * A Runnable that performs one of several UI actions on the EmailActivity
 * held by a {@link ServerResponseCallback}.
 *<p>
 * The mode field determines which action is performed.
 */
public final class EmailActivityRunnable implements Runnable {

    /**
     * A flag to indicate which action is performed.
     */
    public final int mode;

    /**
     * The holder instance that holds a reference to the EmailActivity instance.
     */
    public final ServerResponseCallback holder;

    /**
     * Class constructor to initialize the Runnable instance.
     * Sets the holder instance and the mode value.
     *
     * @param holder  the holder instance that holds a reference to the EmailActivity instance.
     * @param mode    the action to perform.
     */
    public EmailActivityRunnable(ServerResponseCallback holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    /**
     * Executes the action selected by the mode:
     * 0: hide the progress view, re-enable touches and sign out,
     * 1: hide the progress view and re-enable touches,
     * 2, 3 and others: show an error toast and sign out.
     */
    @Override
    public final void run() {
        // Reads holder.target at run time and casts it to EmailActivity, so a different target
        // type throws ClassCastException. Every mode touches views or shows a toast, so this must
        // run on the main thread.
        switch (this.mode) {
            case 0: {
                EmailActivity activity = (EmailActivity) this.holder.target;
                // containerLayout is dereferenced without a null check, so it must be set before
                // mode 0 or 1 runs.
                activity.containerLayout.setVisibility(View.GONE);
                // Clearing FLAG_NOT_TOUCHABLE restores touch input to the window; mode 0 differs
                // from mode 1 only by also signing out.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                EmailActivity.signOutAndRecreate(activity);
                break;
            }
            case 1: {
                EmailActivity activity = (EmailActivity) this.holder.target;
                activity.containerLayout.setVisibility(View.GONE);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                break;
            }
            // Modes 2, 3 and any other value differ only in the toast text; all of them sign out
            // and recreate.
            case 2: {
                EmailActivity activity = (EmailActivity) this.holder.target;
                Toast.makeText(activity, "Something went wrong! ", Toast.LENGTH_SHORT).show();
                EmailActivity.signOutAndRecreate(activity);
                break;
            }
            case 3: {
                EmailActivity activity = (EmailActivity) this.holder.target;
                Toast.makeText(activity, "Registration failed!", Toast.LENGTH_SHORT).show();
                EmailActivity.signOutAndRecreate(activity);
                break;
            }
            default: {
                EmailActivity activity = (EmailActivity) this.holder.target;
                Toast.makeText(activity, "Registration failed! Server error.", Toast.LENGTH_SHORT).show();
                EmailActivity.signOutAndRecreate(activity);
            }
        }
    }
}
