package app.analytics;

/**
 * Looks up a configuration value for an id and a flag name.
 */
public interface ConfigResolver {
    /**
     * Returns the value of flag name for id.
     */
    String resolve(String id, String name);
}
