// Stand-in for Firebase Realtime Database's core Repo (library copy only; compiles, no behaviour).
package app.database;

import app.debug.DebugLogger;

import java.util.List;

public class Repository {
    public Object clock;
    public PersistentConnection connection;
    public DebugLogger dataLogger;
    public long nextWriteId;
    public DebugLogger operationLogger;
    public SyncState syncState;

    public DataPath abortTransactions(DataPath path) {
        return null;
    }

    public void rerunTransactions(DataPath path) {
    }

    public void postEvents(List events) {
    }
}
