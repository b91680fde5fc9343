// Stand-in for Firebase encoders' ProtobufEncoder(objectEncoders, valueEncoders, fallback) as TypeHandlerRegistry
// builds it; it is a RecordBuilder (AppCallbacks encodes through it). Library copy only.
package app.registry;

import app.encoding.FallbackHandler;
import app.encoding.RecordBuilder;

import java.util.HashMap;

public class CompositeResult extends RecordBuilder {
    public CompositeResult(HashMap objectEncoders, HashMap valueEncoders, FallbackHandler fallback, int kind,
            int unused) {
        super(kind);
    }
}
