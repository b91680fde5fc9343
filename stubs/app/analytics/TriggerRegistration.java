// Stand-in for Firebase Analytics' measurement trigger-URI registration parcel (library copy only; compiles, no behaviour).
package app.analytics;

public class TriggerRegistration {
    public int id;
    public long timestamp;
    public String uri;
}
