/*
 * Builds, once when the class loads, a shared ProtobufEncoder that maps TypeHandlerRegistry,
 * EventRecord and EventPayload to their handler singletons, with DefaultHandlers.FALLBACK for any
 * other type. Both maps are copied into new HashMaps before being handed to the encoder, so the
 * local maps are not shared with it.
 */
package app.dispatch;

import app.defaults.DefaultHandlers;
import app.encoding.FallbackHandler;
import app.messaging.EventPayload;
import app.messaging.EventRecord;

import java.util.HashMap;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class TypeHandlerRegistry {
    static {
        HashMap handlers = new HashMap<>();
        HashMap valueHandlers = new HashMap<>();
        FallbackHandler fallbackHandler = DefaultHandlers.FALLBACK;

        handlers.put(TypeHandlerRegistry.class, RegistryTypeHandler.INSTANCE);
        valueHandlers.remove(TypeHandlerRegistry.class);

        handlers.put(EventRecord.class, RecordTypeHandler.INSTANCE);
        valueHandlers.remove(EventRecord.class);

        handlers.put(EventPayload.class, PayloadTypeHandler.INSTANCE);
        valueHandlers.remove(EventPayload.class);
        registry = new ProtobufEncoder(new HashMap(handlers), new HashMap(valueHandlers), fallbackHandler, 28, 0);

    }

    /**
     * The field is final and assigned only in the static block above, so it is set before any code
     * can read it.
     */
    public static final ProtobufEncoder registry;
}
