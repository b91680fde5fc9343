// Stand-in for two Firebase things that share this name: Crashlytics' SettingsProvider (the parameter type of
// OtpState.handleUncaughtException) and Firebase's UiExecutor.INSTANCE (AppCallbacks kind 3). Library copy only.
package app.status;

public class StatusInfo {
    public static final StatusInfo INSTANCE = new StatusInfo();
}
