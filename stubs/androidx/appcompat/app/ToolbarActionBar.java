// Stand-in for androidx.appcompat.app.ToolbarActionBar: an action bar standing on a toolbar (c), which shows the
// title.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarActionBar extends ActionBar {
    public final Toolbar c;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatWindowCallback windowCallback) {
        this.c = toolbar;
        toolbar.setTitle(title);
    }
}
