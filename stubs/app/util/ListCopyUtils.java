// Stand-in for Kotlin's CollectionsKt.collectionSizeOrDefault(Iterable, 10) (R8 name app.util.ListCopyUtils): hands on to kotlin-stdlib.
package app.util;

import kotlin.collections.CollectionsKt;

public final class ListCopyUtils {
    private ListCopyUtils() {
    }

    public static int copyList(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
