// Stand-in for Guava's ImmutableList (shaded in Play services as app.collect.ReadOnlyList): fromArray gives an
// unmodifiable list of the array's first elements.
package app.collect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ReadOnlyList {
    public static final ListCursor emptyCursor = new ListCursor();

    public static List fromArray(int length, Object[] elements) {
        return Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(elements, length)));
    }
}
