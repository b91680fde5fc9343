// Stand-in for GMS AbstractSafeParcelable under another name: the same class as k1.a_2 (library copy only; compiles, no behaviour).
package app.safeparcel;

import k1.a_2;

public abstract class ParcelableBase extends a_2 {
}
