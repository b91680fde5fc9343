// Stand-in for Firebase Analytics' measurement flag registry (static flag definitions); FlagNames is the same class (library copy only; compiles, no behaviour).
package app.analytics;

public class StringValueParcel {
    public static FlagDefinition CLAMPED_LIMIT;
    public static FlagDefinition CLAMPED_LIMIT_ENABLED;
    public static FlagDefinition LONG_DEFAULT_FLAG;
    public static FlagDefinition CONSENT_NOTIFY;
    public static FlagDefinition CONSENT_STATUS;
    public static FlagDefinition DMA_CONSENT_SERVICE;
    public static FlagDefinition TCF_DATA;
    public static FlagDefinition TRIGGER_STORAGE;
    public static FlagDefinition TRIGGER_URIS;
}
