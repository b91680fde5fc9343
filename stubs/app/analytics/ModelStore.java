// Stand-in for Firebase Analytics' measurement session manager (library copy only; compiles, no behaviour).
package app.analytics;

public class ModelStore {
    public SessionTimer session;
}
