// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread (library copy only; returns at once).
package app.reports;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.TimeoutException;

public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    public static Object await(Task task) throws InterruptedException, TimeoutException {
        return null;
    }
}
