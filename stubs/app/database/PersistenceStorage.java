// Stand-in for Firebase Realtime Database's persistence manager (type of SyncState.storage; the callers never name this type) (library copy only; compiles, no behaviour).
package app.database;

import java.util.concurrent.Callable;

public class PersistenceStorage {
    /**
     * Never runs the callable and gives null. The persistence manager runs it inside a transaction
     * and returns its result.
     */
    public Object runInTransaction(Callable callable) {
        return null;
    }
}
