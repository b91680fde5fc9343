// Stand-in for the Crashlytics report serializer holder (DEFAULT). Library copy only.
package app.serial;

public final class SerializerHolder {
    public static final Object DEFAULT = new Object();

    private SerializerHolder() {
    }
}
