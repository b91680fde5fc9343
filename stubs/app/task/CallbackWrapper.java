// Stand-in for three library classes under one R8 name: GMS cloudmessaging's messenger wrapper (built from an IBinder), measurement's event interceptor, and the Guava future callback of a trigger registration (target, value, onFailure) (library copy only; compiles, no behaviour).
package app.task;

import android.os.IBinder;
import android.os.RemoteException;

import app.analytics.EventInterceptor;

public class CallbackWrapper implements EventInterceptor {
    public Object target;
    public Object value;

    public CallbackWrapper(IBinder binder) throws RemoteException {
    }

    public void onFailure(Throwable error) {
    }
}
