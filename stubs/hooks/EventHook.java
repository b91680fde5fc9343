// Stand-in for androidx.core's AccessibilityViewCommand (TaskDispatcher implements it). Library copy only.
package hooks;

import android.view.View;

public interface EventHook {
    boolean closeDrawer(View view);
}
