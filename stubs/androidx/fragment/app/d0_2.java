// Stand-in for an androidx.fragment internal runnable target (R8 name d0; c()) (library copy only; compiles, no behaviour).
package androidx.fragment.app;

public class d0_2 {
    public void c() {
    }
}
