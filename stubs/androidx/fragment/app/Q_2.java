// Stand-in for an androidx.fragment internal helper (R8 name Q; a(int, ArrayList)) (library copy only; compiles, no behaviour).
package androidx.fragment.app;

import java.util.ArrayList;

public class Q_2 {
    public static void a(int visibility, ArrayList views) {
    }
}
