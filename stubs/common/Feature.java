// Stand-in for Play services' com.google.android.gms.common.Feature(String name, long version) (library copy only; compiles, no behaviour).
package common;

public class Feature {
    /**
     * Name and version are dropped, while the Play services Feature returns them from getName and
     * getVersion.
     */
    public Feature(String name, long version) {
    }
}
