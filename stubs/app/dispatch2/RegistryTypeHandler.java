// Stand-in for a Firebase encoders generated ObjectEncoder (INSTANCE). Library copy only.
package app.dispatch2;

public final class RegistryTypeHandler {
    public static final RegistryTypeHandler INSTANCE = new RegistryTypeHandler();
}
