// Stand-in for a GMS auth Bundle-only parcel (one of five; auth Creator kinds 12-16) (library copy only; compiles, no behaviour).
package extras;

import android.os.Bundle;

public class ExtrasBundleC {
    public ExtrasBundleC(Bundle extras) {
    }
}
