// Stand-in for Firebase's Deferred.DeferredHandler (LiveDataObserver implements handle). Library copy only.
package app.handlers;

public interface ValueHandler {
    void handle(ValueSource source);
}
