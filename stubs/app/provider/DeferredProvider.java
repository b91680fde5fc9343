// Stand-in for Firebase's com.google.firebase.components.OptionalProvider, a Deferred (register = whenAvailable) (library copy only; compiles, no behaviour).
package app.provider;

import app.deferred.Provider;

public class DeferredProvider implements Provider {
    public void register(Object handler) {
    }
}
