// Stand-in for Kotlin's kotlin.text.Charsets under its R8 name text.DefaultCharsets: hands on to kotlin-stdlib.
package text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class DefaultCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private DefaultCharsets() {
    }
}
