package app.network;

import app.logging.CommonUtils;

/**
 * Runs after the server stored a refreshed push token (kind 1): nothing is shown, the update is logged.
 */
public final class RequestTask implements Runnable {
    /**
     * run() logs the same line whatever kind holds.
     */
    public final int kind;

    public RequestTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        CommonUtils.logToFile(1, "MyFirebaseMessagingService", "Push token updated on the server");
    }
}
