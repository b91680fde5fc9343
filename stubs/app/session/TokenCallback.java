// Stand-in for Firebase Database's token completion wrapper (executor, listener). Library copy only.
package app.session;

import app.callbacks.FlagHolder;

import java.util.concurrent.ScheduledExecutorService;

public class TokenCallback {
    public TokenCallback(ScheduledExecutorService executor, FlagHolder listener, int kind) {
    }

    public void complete(Object token) {
    }
}
