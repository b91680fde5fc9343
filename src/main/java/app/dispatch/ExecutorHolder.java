/*
 * Bundles an executor service, kept only as an Executor, with a new TaskMap of pending tasks.
 */
package app.dispatch;

import app.collection.TaskMap;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final TaskMap pendingTasks;
    public final Executor executor;

    public ExecutorHolder(ExecutorService executorService) {
        pendingTasks = new TaskMap(0);
        executor = executorService;
    }
}
