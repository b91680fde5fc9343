// Stand-in for appcompat's Toolbar menu-click bridge to the action bar (host). Library copy only.
package bridge;

import appcompat.ActionBarHost;

import widget.ItemClickListener;

public class MenuCallbackBridge implements ItemClickListener {
    public ActionBarHost host;
}
