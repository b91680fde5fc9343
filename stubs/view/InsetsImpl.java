// Stand-in for androidx.core's WindowInsetsCompat.Impl as TaskDispatcher names it. Library copy only.
package view;

import core.InsetValues;

public class InsetsImpl {
    public InsetValues getInsets() {
        return null;
    }

    public WindowInsetsInfo consume() {
        return null;
    }
}
