// Stand-in for Firebase Analytics' measurement EventParcel: the same class as app.analytics.EnumFromCode (library copy only; compiles, no behaviour).
package app.analytics;

public class EventParcel extends EnumFromCode {
    public EventParcel(String name, EventParams params, String origin, long timestamp) {
        super(name, params, origin, timestamp);
    }
}
