// Stand-in for appcompat's ToolbarActionBar (window callback). Library copy only.
package appcompat;

import android.view.Window;

public class ActionBarHost {
    public Window.Callback windowCallback;
}
