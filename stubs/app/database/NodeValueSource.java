// Stand-in for Firebase Realtime Database's ServerValues existing-value provider (library copy only; compiles, no behaviour).
package app.database;

import app.snapshot.DataNode;

public class NodeValueSource {
    public NodeValueSource(DataNode node) {
    }
}
