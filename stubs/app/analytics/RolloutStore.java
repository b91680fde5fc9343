// Stand-in for Firebase Analytics' measurement string preference holder (library copy only; compiles, no behaviour).
package app.analytics;

public class RolloutStore {
    public String get() {
        return null;
    }

    public void set(String value) {
    }
}
