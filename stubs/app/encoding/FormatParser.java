// Stand-in for Firebase encoders' JsonValueObjectEncoderContext (library copy only; writes nothing).
package app.encoding;

import java.io.Writer;
import java.util.Map;

public class FormatParser {
    public Writer writer;

    public FormatParser(Writer writer, Map objectEncoders, Map valueEncoders, FallbackHandler fallbackEncoder,
            boolean ignoreNullValues) {
        this.writer = writer;
    }

    public void write(Object value) {
    }

    public void finish() {
    }
}
