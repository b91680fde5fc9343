// Stand-in for GMS Blockstore's status callback that completes a TaskCompletionSource (library copy only).
package blockstore;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCallback {
    public TaskCallback(TaskCompletionSource source) {
    }
}
