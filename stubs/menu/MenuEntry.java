// Stand-in for appcompat's MenuItemImpl (library copy only; compiles, no behaviour).
package menu;

public class MenuEntry {
}
