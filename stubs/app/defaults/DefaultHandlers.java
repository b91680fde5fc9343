// Stand-in for Firebase encoders' ProtobufEncoder.Builder default fallback encoder (FALLBACK). Library copy only.
package app.defaults;

import app.encoding.FallbackHandler;

public final class DefaultHandlers {
    /**
     * Null here. The default fallback encoder throws an EncodingException for a type that has no
     * encoder.
     */
    public static final FallbackHandler FALLBACK = null;

    private DefaultHandlers() {
    }
}
