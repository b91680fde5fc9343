// Stand-in for androidx.loader's AsyncTaskLoader (current and cancelling tasks) (library copy only; compiles, no behaviour).
package loader;

public class RequestQueue {
    public boolean abandoned;
    public RequestCallback callback;
    public RequestToken cancellingTask;
    public RequestToken currentTask;

    /**
     * Does nothing, while AsyncTaskLoader starts the pending load task.
     */
    public void executePendingTask() {
    }
}
