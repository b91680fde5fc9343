// Stand-in for Firebase Analytics' measurement client-side service connection under a second name: the same class as ServiceClient (library copy only; compiles, no behaviour).
package app.analytics;

public class AnalyticsController extends ServiceClient {
}
