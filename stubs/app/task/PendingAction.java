// Stand-in for appcompat's ActionMenuPresenter (menu, menu view, overflow popup, posted open runnable) (library copy only; compiles, no behaviour).
package app.task;

public class PendingAction {
    public ViewTransitionImpl activeTransition;
    public Object anchorView;
    public menu.PendingAction menuState;
    public Object pendingRunnable;
}
