// Stand-in for androidx.appcompat.app.WindowDecorActionBar: the action bar of the window decor. The app's theme has
// none, so nothing creates one.
package androidx.appcompat.app;

public final class WindowDecorActionBar extends ActionBar {
}
