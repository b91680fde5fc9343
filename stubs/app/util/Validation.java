// Stand-in for Firebase Realtime Database's Utilities.hardAssert (library copy only; compiles, no behaviour).
package app.util;

public class Validation {
    /**
     * Never throws, unlike hardAssert, which throws on a false condition.
     */
    public static void check(String message, boolean condition) {
    }
}
