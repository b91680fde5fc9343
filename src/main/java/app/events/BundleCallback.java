package app.events;

import android.os.Bundle;

public interface BundleCallback {

    /**
     * Single-method callback delivering one Bundle to the implementer.
     */
    void onBundleReceived(Bundle bundle);
}
