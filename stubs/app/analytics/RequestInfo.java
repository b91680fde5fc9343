// Stand-in for Firebase Analytics' measurement AppMetadata parcel under a second name: the same class as AppMetadata (library copy only; compiles, no behaviour).
package app.analytics;

public class RequestInfo extends AppMetadata {
}
