// Stand-in for Firebase Analytics' measurement install-referrer service connection (library copy only; compiles, no behaviour).
package app.analytics;

public class InstallReferrerConnection {
    public String packageName;
    public InstallReferrerReader reader;
}
