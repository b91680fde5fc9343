// Stand-in for Firebase Realtime Database's ServerValues (library copy only; compiles, no behaviour).
package app.values;

import app.database.NodeValueSource;
import app.snapshot.DataNode;

import java.util.HashMap;

public class ServerValues {
    public static HashMap generate(Object clock) {
        return null;
    }

    public static DataNode resolve(DataNode node, NodeValueSource existing, HashMap serverValues) {
        return null;
    }
}
