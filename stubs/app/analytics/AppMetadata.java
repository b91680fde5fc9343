// Stand-in for Firebase Analytics' measurement AppMetadata parcel; RequestInfo and TriggerRecord are the same class (library copy only; compiles, no behaviour).
package app.analytics;

public class AppMetadata {
    public String appId;
    public String packageName;
}
