// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (menu). Library copy only.
package menu;

public class FlagHolder {
    public PendingAction menu;
}
