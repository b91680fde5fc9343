// Stand-in for Firebase Analytics' measurement service interface (IMeasurementService); AnalyticsService is the same type (library copy only; compiles, no behaviour).
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

public interface ServiceInterface {
    String getAppInstanceId(AppMetadata metadata) throws RemoteException;

    void sendDefaultEventParameters(Bundle parameters, AppMetadata metadata) throws RemoteException;
}
