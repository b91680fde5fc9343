// Stand-in for Crashlytics' on-demand drop counter (type of UploadQueue.dropCounter; the callers never name this type) (library copy only; compiles, no behaviour).
package app.upload;

import java.util.concurrent.atomic.AtomicInteger;

public class DropCounter {
    public AtomicInteger droppedCount;
}
