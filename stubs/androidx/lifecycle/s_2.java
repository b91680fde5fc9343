// Stand-in for androidx.lifecycle.LifecycleOwner (R8 name s_2): something with a lifecycle that LiveData observers follow.
package androidx.lifecycle;

public interface s_2 {
    LifecycleRegistry getLifecycle();
}
