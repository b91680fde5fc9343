// Stand-in for androidx.appcompat.app.ToolbarActionBar (R8 name X_2): an action bar standing on a toolbar (c),
// which shows the title.
package e;

import androidx.appcompat.widget.Toolbar;

public final class X_2 extends b_2 {
    public final Toolbar c;

    public X_2(Toolbar toolbar, CharSequence title, AppCompatWindowCallback windowCallback) {
        this.c = toolbar;
        toolbar.setTitle(title);
    }
}
