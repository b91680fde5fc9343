// Stand-in for Firebase Analytics' measurement Logger: one log level per field (library copy only; compiles, no behaviour).
package app.analytics;

public class TableMigrationContext {
    public ErrorReporter debug;
    public ErrorReporter debugLog;
    public ErrorReporter error;
    public ErrorReporter errorLog;
    public ErrorReporter info;
    public ErrorReporter infoLog;
    public ErrorReporter noticeLog;
    public ErrorReporter verbose;
    public ErrorReporter verboseLog;
    public ErrorReporter warning;
    public ErrorReporter warnLog;
    public ErrorReporter warnings;
    public ErrorReporter errorReporter;
    public ErrorReporter diagnostics;

    public static Object loggableId(String appId) {
        return null;
    }

    public static LoggableAppId wrapAppId(String appId) {
        return null;
    }
}
