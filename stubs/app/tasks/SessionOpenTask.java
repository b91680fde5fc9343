// Stand-in for Crashlytics' R8 multi-kind DeferredHandler lambda (kind 3: deferred native openSession) (library copy only; compiles, no behaviour).
package app.tasks;

import app.logging.SessionStartCallback;

public final class SessionOpenTask {
    public SessionOpenTask(String sessionId, String generator, long timestamp, SessionStartCallback sessionData, int kind) {
    }
}
