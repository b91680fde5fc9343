// Stand-in for androidx.core's OnApplyWindowInsetsListener under the name AppCallbacks implements (onApplyInsets).
// It is also a platform View.OnApplyWindowInsetsListener, so a view takes it directly
// (view.setOnApplyWindowInsetsListener(listener)): each WindowInsets the view gets is wrapped in an InsetsSnapshot,
// handed to onApplyInsets, and the platform insets of the snapshot it returns go back to the view.
package app.view;

import android.view.View;
import android.view.WindowInsets;

public interface TokenRequest extends View.OnApplyWindowInsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);

    @Override
    default WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return onApplyInsets(view, new InsetsSnapshot(insets)).toWindowInsets();
    }
}
