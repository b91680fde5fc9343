// Stand-in for appcompat's Toolbar.OnMenuItemClickListener (library copy only; compiles, no behaviour).
package widget;

public interface ItemClickListener {
}
