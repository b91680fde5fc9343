// Stand-in for Firebase Analytics' measurement event-name tables (library copy only; compiles, no behaviour).
package app.analytics;

public class EventNames {
    public static String[] sourceNames;
    public static String[] targetNames;
}
