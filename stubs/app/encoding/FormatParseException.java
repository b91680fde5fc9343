// Stand-in for Firebase encoders' JsonDataEncoderBuilder (encoder maps, fallback, ignoreNullValues); the name is
// the one OtpState uses. Library copy only.
package app.encoding;

import java.util.Map;

public class FormatParseException {
    public Map objectEncoders;
    public Map valueEncoders;
    public FallbackHandler fallbackEncoder;
    public boolean ignoreNullValues;
}
