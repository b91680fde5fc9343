package app.events;

import android.os.Bundle;

public interface EventCallback {

    /**
     * OtpState turns the bundle and name into a breadcrumb.
     */
    void onEvent(Bundle bundle, String str);
}
