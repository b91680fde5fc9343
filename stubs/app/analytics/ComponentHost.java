// Stand-in for Firebase Analytics' measurement component host (library copy only; compiles, no behaviour).
package app.analytics;

import android.os.Handler;

public class ComponentHost {
    public void zzd() {
    }

    public Handler zzl() {
        return null;
    }
}
