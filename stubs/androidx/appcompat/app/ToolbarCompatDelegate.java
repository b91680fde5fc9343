// Stand-in for the toolbar delegate of androidx.appcompat.app.ActionBarDrawerToggle: h() = isNavigationVisible,
// i(icon, description) = setActionBarUpIndicator, both on the toolbar's navigation button.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCompatDelegate {
    private final Toolbar toolbar;

    public ToolbarCompatDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** A toolbar always shows its navigation button once it has an icon. */
    public boolean h() {
        return true;
    }

    public void i(Drawable icon, int contentDescription) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(contentDescription);
    }
}
