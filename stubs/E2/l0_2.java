// Stand-in for GMS Preconditions (R8 name E2.l0; g = checkNotEmpty, k = checkNotNull) (library copy only; compiles, no behaviour).
package E2;

public class l0_2 {
    public static String g(String value) {
        return value;
    }

    public static Object k(Object value) {
        return value;
    }
}
