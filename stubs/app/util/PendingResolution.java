// Stand-in for Kotlin's CollectionsKt.toMutableList(Iterable) (R8 name app.util.PendingResolution): hands on to kotlin-stdlib.
package app.util;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class PendingResolution {
    private PendingResolution() {
    }

    public static ArrayList toMutableList(Iterable iterable) {
        return (ArrayList) CollectionsKt.toMutableList(iterable);
    }
}
