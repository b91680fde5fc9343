// Stand-in for Firebase Analytics' measurement screen info (library copy only; compiles, no behaviour).
package app.analytics;

public class ScreenData {
    public String screenClass;
    public long screenId;
    public String screenName;
}
