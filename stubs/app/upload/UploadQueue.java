// Stand-in for Crashlytics' report queue (rate, base, drop counter, send) (library copy only; compiles, no behaviour).
package app.upload;

import app.report.ReportEntry;

import com.google.android.gms.tasks.TaskCompletionSource;

public class UploadQueue {
    public double base;
    public DropCounter dropCounter;
    public double rate;

    public double backoffExponent() {
        return 0.0d;
    }

    public void sendReport(ReportEntry report, TaskCompletionSource source) {
    }
}
