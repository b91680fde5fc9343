// Stand-in for androidx.fragment's FragmentManager menu provider (R8 name D_2; a = its FragmentManager).
// Library copy only.
package androidx.fragment.app;

public class D_2 {
    public FragmentManager a;
}
