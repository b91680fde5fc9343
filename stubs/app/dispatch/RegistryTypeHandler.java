// Stand-in for a Firebase encoders generated ObjectEncoder (INSTANCE). Library copy only.
package app.dispatch;

public final class RegistryTypeHandler {
    public static final RegistryTypeHandler INSTANCE = new RegistryTypeHandler();
}
