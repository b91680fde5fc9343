// Stand-in for Firebase encoders' ProtobufEncoder(objectEncoders, valueEncoders, fallback) as TypeHandlerRegistry
// builds it; it is a RecordBuilder (AppCallbacks encodes through it). Library copy only.
package com.google.firebase.encoders.proto;

import app.encoding.FallbackHandler;
import app.encoding.RecordBuilder;

import java.util.HashMap;

public class ProtobufEncoder extends RecordBuilder {
    /**
     * The encoder maps and the fallback are ignored; Firebase's ProtobufEncoder encodes records
     * with them.
     */
    public ProtobufEncoder(HashMap objectEncoders, HashMap valueEncoders, FallbackHandler fallback, int kind,
            int unused) {
        super(kind);
    }
}
