// Stand-in for androidx.fragment's FragmentManager, the type of D_2.a (t() = invalidate the menu). Library copy only.
package androidx.fragment.app;

public class FragmentManager {
    public void t() {
    }
}
