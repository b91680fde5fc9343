// Stand-in for GMS's ITelemetryService proxy (library copy only).
package telemetry;

import com.google.android.gms.internal.base.zaa;

public class TelemetryServiceProxy extends zaa {
}
