// Stand-in for appcompat's ActionMenuView.OnMenuItemClickListener (library copy only; compiles, no behaviour).
package widget;

public interface MenuClickListener {
}
