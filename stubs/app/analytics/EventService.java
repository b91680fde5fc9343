// Stand-in for Firebase Analytics' measurement client-side service connection under a third name: the same class as ServiceClient (library copy only; compiles, no behaviour).
package app.analytics;

public class EventService extends AnalyticsController {
    public EventService(AppMeasurementSdk sdk) {
    }
}
