// Stand-in for Firebase Realtime Database's R8-merged request-result callback (Repo.setValue completion) (library copy only; compiles, no behaviour).
package app.database;

import app.util.CompletionCallback;

public class WriteCompletion {
    public WriteCompletion(Repository repository, DataPath path, long writeId, CompletionCallback callback, int kind) {
    }
}
