// Stand-in for androidx.fragment's DefaultSpecialEffectsController (R8 name j) (library copy only; compiles, no behaviour).
package androidx.fragment.app;

public class j_2 {
}
