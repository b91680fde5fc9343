// Stand-in for androidx.fragment's SpecialEffectsController.Operation (R8 name c0; a = final state, c = fragment) (library copy only; compiles, no behaviour).
package androidx.fragment.app;

public class c0_2 {
    public Object a;
    public Fragment c;
}
