// Stand-in for androidx.recyclerview.widget.RecyclerView.AdapterDataObservable (the adapter's field a): tells the
// RecyclerViews that show an adapter that its data changed. b() = notifyChanged.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public final class AdapterDataObservable {
    private final List<RecyclerView> views = new ArrayList<>();

    /**
     * Rebuilds every row at once, where the library waits for the next layout pass.
     */
    public void b() {
        for (RecyclerView view : new ArrayList<>(views)) {
            view.showRows();
        }
    }

    void add(RecyclerView view) {
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    void remove(RecyclerView view) {
        views.remove(view);
    }
}
