/*
 * Ends a server exchange on MainActivity, chosen by mode. Every mode hides the loading overlay and
 * reports onDone(false) to the BooleanCallback. Mode 0 adds a "Something went wrong" Toast, mode 1
 * shows no message, and any other mode shows "Server error". The MainActivity is read from the
 * ServerResponseCallback's target field, and because the task touches views it must run on the
 * main thread.
 */
package app.handlers;

import android.widget.Toast;

import app.callbacks.BooleanCallback;

import com.fendanix.clikdial.activities.MainActivity;

public final class ServerResponseTask implements Runnable {
    public final int mode;
    public final ServerResponseCallback callbackHolder;
    public final BooleanCallback callback;

    public ServerResponseTask(ServerResponseCallback serverResponseCallback, BooleanCallback callback, int mode) {
        this.mode = mode;
        this.callbackHolder = serverResponseCallback;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        BooleanCallback booleanCallback = this.callback;
        ServerResponseCallback serverResponseCallback = this.callbackHolder;
        switch (mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) serverResponseCallback.target;
                MainActivity.hideLoadingOverlay(mainActivity);
                Toast.makeText(mainActivity, "Something went wrong! ", Toast.LENGTH_SHORT).show();
                // Every branch ends with the same onDone(false), so the callback receives nothing
                // that tells these cases apart.
                booleanCallback.onDone(false);
                return;
            case 1:
                MainActivity.hideLoadingOverlay((MainActivity) serverResponseCallback.target);
                booleanCallback.onDone(false);
                return;
            default:
                MainActivity activity = (MainActivity) serverResponseCallback.target;
                MainActivity.hideLoadingOverlay(activity);
                Toast.makeText(activity, "Server error", Toast.LENGTH_SHORT).show();
                booleanCallback.onDone(false);
                return;
        }
    }
}
