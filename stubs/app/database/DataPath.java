// Stand-in for Firebase Realtime Database's core Path (library copy only; compiles, no behaviour).
package app.database;

public class DataPath {
    /**
     * Always null, unlike Path, which gives the slash-separated path string.
     */
    public String asString() {
        return null;
    }
}
