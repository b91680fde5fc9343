// Stand-in for androidx.appcompat.app.ActionBar (R8 name b_2): k() = onDestroy, called when it is replaced.
package e;

public abstract class b_2 {
    public void k() {
    }
}
