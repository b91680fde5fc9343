// Stand-in for androidx.core's OnApplyWindowInsetsListener as TaskDispatcher names it. Library copy only.
package view;

import android.view.View;

public interface TokenRequest {
    WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets);
}
