// Stand-in for Firebase Realtime Database's utilities Pair (library copy only; compiles, no behaviour).
package app.util;

public class TaskPair {
    public Object second;
}
