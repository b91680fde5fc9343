// Stand-in for Crashlytics' AnalyticsEventReceiver under its R8 name b_2 (a = onEvent). Library copy only.
package A2;

import android.os.Bundle;

public interface b_2 {
    void a(Bundle params, String name);
}
