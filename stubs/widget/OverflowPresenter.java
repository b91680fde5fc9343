// Stand-in for appcompat's ActionMenuPresenter (library copy only; compiles, no behaviour).
package widget;

public class OverflowPresenter {
    /**
     * Always false here; ActionMenuPresenter reports whether its overflow popup is shown.
     */
    public boolean isOverflowShowing() {
        return false;
    }
}
