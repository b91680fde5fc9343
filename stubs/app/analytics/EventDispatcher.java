// Stand-in for Firebase Analytics' measurement service binder implementation under a second name: the same class as ServiceBridge (library copy only; compiles, no behaviour).
package app.analytics;

public class EventDispatcher extends ServiceBridge {
}
