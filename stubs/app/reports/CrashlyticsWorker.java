// Stand-in for Crashlytics' CrashlyticsBackgroundWorker (submit, submitTask; C = submitTask under its R8 name).
// Library copy only: runs nothing.
package app.reports;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public class CrashlyticsWorker {
    public void submit(Runnable runnable) {
    }

    public Task submitTask(Callable callable) {
        return null;
    }

    public Task C(Object callable) {
        return null;
    }
}
