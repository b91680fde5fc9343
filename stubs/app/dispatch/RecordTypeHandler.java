// Stand-in for a Firebase encoders generated ObjectEncoder (INSTANCE). Library copy only.
package app.dispatch;

public final class RecordTypeHandler {
    public static final RecordTypeHandler INSTANCE = new RecordTypeHandler();
}
