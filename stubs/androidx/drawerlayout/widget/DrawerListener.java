// Stand-in for androidx.drawerlayout.widget.DrawerLayout.DrawerListener: told when a drawer has opened or closed.
package androidx.drawerlayout.widget;

import android.view.View;

/**
 * The library's listener also has onDrawerSlide and onDrawerStateChanged.
 */
public interface DrawerListener {
    void onDrawerOpened(View drawer);

    void onDrawerClosed(View drawer);
}
