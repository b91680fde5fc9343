// Stand-in for androidx.core's WindowInsetsCompat.Impl, the type of InsetsSnapshot.source. getInsets(typeMask)
// reads the platform insets of those types; the type bits are the platform's (WindowInsets.Type: 1 status bars,
// 2 navigation bars, 4 caption bar, so 7 = the system bars).
package app.view;

import android.graphics.Insets;
import android.view.WindowInsets;

import app.graphics.InsetValues;

public class InsetsImpl {
    final WindowInsets insets;

    InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public InsetValues getInsets(int typeMask) {
        Insets value = insets.getInsets(typeMask);
        return new InsetValues(value.left, value.top, value.right, value.bottom);
    }
}
