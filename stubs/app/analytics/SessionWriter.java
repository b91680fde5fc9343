// Stand-in for Crashlytics' no-op NativeSessionFileProvider (MissingNativeComponent's), R8-placed in app.analytics (library copy only; compiles, no behaviour).
package app.analytics;

public final class SessionWriter {
}
