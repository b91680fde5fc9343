// Stand-in for Firebase's com.google.firebase.inject.Deferred (its implementation is app.provider.DeferredProvider) (library copy only; compiles, no behaviour).
package app.deferred;

public interface Provider {
}
