// Stand-in for Crashlytics' CrashlyticsReport.Session.Event.Application.ProcessDetails (library copy only; compiles, no behaviour).
package app.logging;

public class ProcessInfo {
}
