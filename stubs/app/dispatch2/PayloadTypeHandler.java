// Stand-in for a Firebase encoders generated ObjectEncoder (INSTANCE). Library copy only.
package app.dispatch2;

public final class PayloadTypeHandler {
    public static final PayloadTypeHandler INSTANCE = new PayloadTypeHandler();
}
