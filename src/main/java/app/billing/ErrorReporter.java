/*
 * Wraps a stored exception as a Runnable whose run passes it to the StatusUpdateTask's
 * reportFailure. Both switch branches make the same call, so every mode value gives the same
 * result.
 */
package app.billing;

import subscription.StatusUpdateTask;

public final class ErrorReporter implements Runnable {

    public final int mode;
    public final StatusUpdateTask callback;
    public final Exception error;

    public ErrorReporter(StatusUpdateTask callback, Exception error, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        Exception error = this.error;
        StatusUpdateTask callback = this.callback;
        
        switch (this.mode) {
            case 0:
                callback.reportFailure(error);
                return;
            default:
                callback.reportFailure(error);
                return;
        }
    }
}
