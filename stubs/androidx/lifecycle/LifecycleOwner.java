// Stand-in for androidx.lifecycle.LifecycleOwner: something with a lifecycle that LiveData observers follow.
package androidx.lifecycle;

public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
