// Stand-in for Firebase Analytics' measurement service interface (IMeasurementService) as seen for screens; AnalyticsService is the same type (library copy only; compiles, no behaviour).
package app.analytics;

import android.os.RemoteException;

public interface ScreenReporter {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
