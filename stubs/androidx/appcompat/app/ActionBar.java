// Stand-in for androidx.appcompat.app.ActionBar: k() = onDestroy, called when it is replaced.
package androidx.appcompat.app;

public abstract class ActionBar {
    public void k() {
    }
}
