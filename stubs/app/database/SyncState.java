// Stand-in for Firebase Realtime Database's SyncTree (library copy only; compiles, no behaviour).
package app.database;

import app.snapshot.DataNode;

import java.util.List;

public class SyncState {
    public PersistenceStorage storage;

    public DataNode calculateValue(DataPath path, List writeIdsToExclude) {
        return null;
    }
}
