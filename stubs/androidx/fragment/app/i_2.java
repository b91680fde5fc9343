// Stand-in for androidx.fragment's DefaultSpecialEffectsController transition info (R8 name i; c() completes the effect) (library copy only; compiles, no behaviour).
package androidx.fragment.app;

public class i_2 {
    public void c() {
    }
}
