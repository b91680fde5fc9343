/*
 * Supplies a value on demand through one no-argument get method.
 */
package app.provider;

public interface ValueProvider {
    Object get();
}
