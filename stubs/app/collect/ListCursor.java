// Stand-in for Guava's UnmodifiableListIterator (shaded in Play services as app.collect.ListCursor): the empty cursor
// that app.billing.PurchaseConfirmListener reads and does not use.
package app.collect;

public final class ListCursor {
}
