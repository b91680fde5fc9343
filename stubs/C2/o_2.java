// Stand-in for Crashlytics' CrashlyticsController under its R8 name o_2 (e_3 = background worker,
// m = report coordinator, q = "unsent reports handled" source). Library copy only.
package C2;

import app.reports.CrashlyticsWorker;
import app.reports.ReportingCoordinator;

import com.google.android.gms.tasks.TaskCompletionSource;

public class o_2 {
    public CrashlyticsWorker e_3;
    public ReportingCoordinator m;
    public TaskCompletionSource q;

    public static void b(o_2 controller) {
    }
}
