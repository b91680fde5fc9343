// Stand-in for Kotlin's CollectionsKt (R8 name H3.m_2): a1 = toList, handed on to kotlin-stdlib.
package H3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static List a1(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
