// Stand-in for an R8-outlined helper that only takes a value (library copy only; does nothing).
package util;

public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static void castResult(Object value) {
    }
}
