// Stand-in for androidx.lifecycle.LifecycleRegistry: the current state of a LifecycleOwner (LifecycleOwner) and the
// listeners that are told each time the state changes.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleRegistry {
    public static final int DESTROYED = 0;
    public static final int INITIALIZED = 1;
    public static final int CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();
    private int state = INITIALIZED;

    public int getState() {
        return state;
    }

    /**
     * Jumps straight to the new state, where the library steps through each state in between, with
     * one event each.
     */
    public void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }
}
