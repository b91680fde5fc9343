// Stand-in for androidx.lifecycle.MutableLiveData: holds a value (mData; NOT_SET while none is set) and hands each
// new value to its observers on the main thread, while their owner is at least STARTED.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class MutableLiveData {
    public static final Object NOT_SET = new Object();

    public volatile Object mData = NOT_SET;

    private int version = -1;
    private final LinkedHashMap<Observer, LifecycleOwner> owners = new LinkedHashMap<>();
    private final HashMap<Observer, Runnable> ownerListeners = new HashMap<>();
    private final HashMap<Observer, Integer> seenVersions = new HashMap<>();
    private Handler mainHandler;

    /** Observes while the owner is at least STARTED; the current value, if any, is delivered at once. */
    public void observe(LifecycleOwner owner, Observer observer) {
        // Adding an observer again is ignored even with another owner, where the library throws
        // IllegalArgumentException.
        if (owner.getLifecycle().getState() == LifecycleRegistry.DESTROYED || owners.containsKey(observer)) {
            return;
        }
        owners.put(observer, owner);
        seenVersions.put(observer, -1);
        Runnable listener = () -> ownerStateChanged(observer);
        ownerListeners.put(observer, listener);
        owner.getLifecycle().addListener(listener);
        deliver(observer);
    }

    /** Sets the value on the main thread, from any thread. */
    public void postValue(Object value) {
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        // Every post is delivered, where the library keeps only the latest of the posts still
        // pending.
        mainHandler.post(() -> setValue(value));
    }

    public void removeObserver(Observer observer) {
        LifecycleOwner owner = owners.remove(observer);
        Runnable listener = ownerListeners.remove(observer);
        seenVersions.remove(observer);
        if (owner != null && listener != null) {
            owner.getLifecycle().removeListener(listener);
        }
    }

    private void setValue(Object value) {
        mData = value;
        version++;
        for (Observer observer : new ArrayList<>(owners.keySet())) {
            deliver(observer);
        }
    }

    private void ownerStateChanged(Observer observer) {
        LifecycleOwner owner = owners.get(observer);
        if (owner == null) {
            return;
        }
        if (owner.getLifecycle().getState() == LifecycleRegistry.DESTROYED) {
            removeObserver(observer);
        } else {
            deliver(observer);
        }
    }

    private void deliver(Observer observer) {
        LifecycleOwner owner = owners.get(observer);
        if (owner == null || owner.getLifecycle().getState() < LifecycleRegistry.STARTED || version < 0) {
            return;
        }
        Integer seen = seenVersions.get(observer);
        if (seen != null && seen >= version) {
            return;
        }
        seenVersions.put(observer, version);
        observer.onChanged(mData);
    }
}
