// Stand-in for the measurement Scion as TaskDispatcher.logEvent sees it (logger holder, worker). Library copy only.
package analytics;

import java.util.concurrent.Executor;

public class MeasurementService {
    public ServiceHolder serviceHolder;

    public Executor zzl() {
        return null;
    }
}
