// Stand-in for Firebase Analytics' measurement service interface (IMeasurementService): one type that is also ServiceInterface and ScreenReporter (library copy only; compiles, no behaviour).
package app.analytics;

import android.os.RemoteException;

import java.util.List;

public interface AnalyticsService extends ServiceInterface, ScreenReporter {
    List getUserProperties(String name, String origin, boolean includeInternal, RequestInfo requestInfo) throws RemoteException;

    List getUserPropertiesForApp(String appId, String name, String origin, boolean includeInternal) throws RemoteException;
}
