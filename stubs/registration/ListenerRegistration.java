// Stand-in for Firebase's IdTokenListener under a second name: the same type as dispatch.EventRouter (library copy only; compiles, no behaviour).
package registration;

import dispatch.EventRouter;

public interface ListenerRegistration extends EventRouter {
}
