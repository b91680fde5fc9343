// Stand-in for a Firebase encoders generated ObjectEncoder (INSTANCE). Library copy only.
package app.dispatch;

public final class PayloadTypeHandler {
    public static final PayloadTypeHandler INSTANCE = new PayloadTypeHandler();
}
