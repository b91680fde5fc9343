// Stand-in for an R8-outlined helper that only takes a value (library copy only; does nothing).
package app.helpers;

public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static void check(Object value) {
    }
}
