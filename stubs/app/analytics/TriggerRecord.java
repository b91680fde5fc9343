// Stand-in for Firebase Analytics' measurement AppMetadata parcel under a third name: the same class as AppMetadata (library copy only; compiles, no behaviour).
package app.analytics;

public class TriggerRecord extends RequestInfo {
}
