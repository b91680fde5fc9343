// Stand-in for Firebase Analytics' measurement consent type enum (library copy only; compiles, no behaviour).
package app.analytics;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
