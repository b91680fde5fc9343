// Stand-in for an R8/Kotlin null-check helper (library copy only; compiles, no behaviour).
package compat;

public class Checks {
    public static void use(Object value) {
    }
}
