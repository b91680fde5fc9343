// Stand-in for Firebase Realtime Database's SyncTree user-overwrite Callable (library copy only; compiles, no behaviour).
package app.database;

import app.snapshot.DataNode;

import java.util.concurrent.Callable;

public class WriteOperation implements Callable {
    public WriteOperation(SyncState syncState, boolean persist, DataPath path, DataNode newData, long writeId, DataNode resolved) {
    }

    /**
     * Writes nothing and gives null, unlike the SyncTree overwrite, which returns the events it
     * raises.
     */
    @Override
    public Object call() {
        return null;
    }
}
