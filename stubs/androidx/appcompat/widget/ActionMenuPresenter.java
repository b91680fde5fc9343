// Stand-in for appcompat's ActionMenuPresenter (menu, menu view, overflow popup, posted open runnable) (library
// copy only; compiles, no behaviour).
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import app.task.ViewTransitionImpl;

public class ActionMenuPresenter {
    public ViewTransitionImpl activeTransition;
    public Object anchorView;
    public MenuBuilder menuState;
    public Object pendingRunnable;
}
