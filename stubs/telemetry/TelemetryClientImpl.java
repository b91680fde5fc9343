// Stand-in for GMS's telemetry logging client (a BaseGmsClient). Library copy only.
package telemetry;

import com.google.android.gms.common.internal.f_2;

public class TelemetryClientImpl extends f_2 {
}
