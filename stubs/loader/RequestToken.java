// Stand-in for androidx.loader's AsyncTaskLoader.LoadTask (library copy only; compiles, no behaviour).
package loader;

import java.util.concurrent.atomic.AtomicBoolean;

public class RequestToken {
    public AtomicBoolean cancelled;
    public RequestQueue queue;
    public int status;
}
