// Stand-in for Crashlytics' CrashlyticsNativeComponent interface (library copy only; compiles, no behaviour).
package crashlytics;

public interface NativeSessionDelegate {
}
