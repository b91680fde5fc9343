// Stand-in for Crashlytics' StaticSessionData, the argument of a native session start (library copy only; compiles, no behaviour).
package app.logging;

public class SessionStartCallback {
}
