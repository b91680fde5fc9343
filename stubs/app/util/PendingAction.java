// Stand-in for Kotlin's empty list, CollectionsKt.emptyList() (R8 name app.util.PendingAction): hands on to kotlin-stdlib.
package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PendingAction {
    public static final List EMPTY_LIST = CollectionsKt.emptyList();

    private PendingAction() {
    }
}
