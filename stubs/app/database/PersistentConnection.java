// Stand-in for Firebase Realtime Database's persistent connection (type of Repository.connection; the callers never name this type) (library copy only; compiles, no behaviour).
package app.database;

public class PersistentConnection {
    /**
     * Sends nothing and never calls onComplete, unlike the persistent connection, which reports
     * the server's answer to it.
     */
    public void put(String action, String path, Object data, String hash, WriteCompletion onComplete) {
    }
}
