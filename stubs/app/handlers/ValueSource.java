// Stand-in for Firebase's inject Provider (get). Library copy only.
package app.handlers;

public interface ValueSource {
    Object get();
}
