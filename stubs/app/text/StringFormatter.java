// Stand-in for the string-concatenation helper that R8 outlined (concat(String, String)): joins its two arguments.
package app.text;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
