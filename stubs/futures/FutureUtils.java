// Stand-in for Guava's Futures.getDone (shaded in measurement) (library copy only; compiles, no behaviour).
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class FutureUtils {
    public static Object getDone(Future future) throws ExecutionException {
        // Always gives null, while Guava's getDone returns the completed future's value.
        return null;
    }
}
