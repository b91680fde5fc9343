// Stand-in for Firebase Analytics' measurement flag definition (key and typed default) (library copy only; compiles, no behaviour).
package app.analytics;

public class FlagDefinition {
    public String key;

    public Object get(Object value) {
        return null;
    }
}
