// Stand-in for Firebase's IdTokenListener (route = onIdTokenChanged); registration.ListenerRegistration is the same type (library copy only; compiles, no behaviour).
package dispatch;

import model.Snapshot;

public interface EventRouter {
    static void route(EventRouter listener, Snapshot result) {
    }
}
