// Stand-in for Firebase Analytics' measurement service connection holding the client (library copy only; compiles, no behaviour).
package app.analytics;

public class ComponentHolder {
    public EventService eventService;
}
