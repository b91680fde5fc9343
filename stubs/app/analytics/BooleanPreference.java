// Stand-in for Firebase Analytics' measurement boolean preference holder (type of PreferenceStore.initDone; the callers never name this type) (library copy only; compiles, no behaviour).
package app.analytics;

public class BooleanPreference {
    public void set(boolean value) {
    }
}
