package app.util;

/**
 * Stand-in for the string-concatenation helper that R8 outlined from the app's string building: joins the string
 * values of its arguments.
 */
public final class UrlBuilder {
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
