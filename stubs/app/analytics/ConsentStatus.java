// Stand-in for Firebase Analytics' measurement consent status enum (library copy only; compiles, no behaviour).
package app.analytics;

public enum ConsentStatus {
    UNINITIALIZED,
    DEFAULT,
    DENIED,
    GRANTED
}
