// Stand-in for Firebase Analytics' measurement utilities; EventHandler and ParamUtils are the same class (library copy only; compiles, no behaviour).
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdd;

public class MeasurementHelper {
    public boolean initialized;
    public AppMeasurementSdk sdk;

    public static boolean appIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        return false;
    }

    public static boolean isReceiverEnabled(Context context) {
        return false;
    }

    public static boolean isServiceEnabled(Context context) {
        return false;
    }

    public Context zza() {
        return null;
    }

    public TableMigrationContext zzj() {
        return null;
    }

    public void init() {
    }

    public void checkOnWorkerThread() {
    }

    public long getTriggerApiLevel() {
        return 0L;
    }

    public int getServiceVersion() {
        return 0;
    }

    public boolean hasPermission(String permission) {
        return false;
    }

    public boolean isDebugApp(String packageName, String debugPackage) {
        return false;
    }

    public void sendLong(zzdd receiver, Long value) {
    }

    public void sendString(String value, zzdd receiver) {
    }

    public void returnBoolean(zzdd receiver, boolean value) {
    }

    public Object normalizeValue(Object value, String name) {
        return null;
    }

    public void putParam(Bundle bundle, String name, Object value) {
    }
}
