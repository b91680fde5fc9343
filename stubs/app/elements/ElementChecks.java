// Stand-in for Guava's ObjectArrays.checkElementsNotNull (shaded in Play services as app.elements.ElementChecks).
package app.elements;

public final class ElementChecks {
    public static void checkElementsNotNull(int length, Object[] elements) {
        for (int i = 0; i < length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
