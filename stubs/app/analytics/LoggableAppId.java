// Stand-in for Firebase Analytics' measurement loggable app-id wrapper (library copy only; compiles, no behaviour).
package app.analytics;

public class LoggableAppId {
}
