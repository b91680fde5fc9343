// Stand-in for Firebase Realtime Database's DatabaseReference setValue runnable (repo, path) (library copy only; compiles, no behaviour).
package app.sync;

import app.database.DataPath;
import app.database.Repository;

public class SetValueTask {
    public DataPath path;
    public Repository repository;
}
