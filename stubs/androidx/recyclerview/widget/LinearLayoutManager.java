// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: the layout manager that a RecyclerView is given.
// The RecyclerView stand-in stacks its rows top to bottom, the app's orientation (1 = vertical).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    final int orientation;

    /**
     * Rows stack vertically here even for orientation 0, which the library lays out horizontally.
     */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
