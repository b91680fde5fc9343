// Stand-in for androidx.core's WindowInsetsCompat as TaskDispatcher names it. Library copy only: compiles, no
// behaviour.
package view;

/**
 * Every side reads 0 in this stub; WindowInsetsCompat gives the real inset values.
 */
public class WindowInsetsInfo {
    public InsetsImpl impl;

    public int getLeft() {
        return 0;
    }

    public int getTop() {
        return 0;
    }

    public int getRight() {
        return 0;
    }

    public int getBottom() {
        return 0;
    }
}
