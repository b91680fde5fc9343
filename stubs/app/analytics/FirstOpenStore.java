// Stand-in for Firebase Analytics' measurement long preference holder (library copy only; compiles, no behaviour).
package app.analytics;

public class FirstOpenStore {
    public long get() {
        return 0L;
    }

    public void set(long value) {
    }
}
