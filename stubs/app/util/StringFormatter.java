// Stand-in for the StringBuilder helper that R8 outlined (app.util.StringFormatter): appends the text and the suffix
// and gives the whole string.
package app.util;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String wrap(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }
}
