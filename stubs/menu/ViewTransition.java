// Stand-in for appcompat's MenuPopupHelper (library copy only; compiles, no behaviour).
package menu;

public class ViewTransition {
    public Object anchor;

    public boolean isShowing() {
        // Always false, while MenuPopupHelper reports whether its popup is shown.
        return false;
    }

    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
    }
}
