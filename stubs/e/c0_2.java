// Stand-in for androidx.appcompat.app.WindowDecorActionBar (R8 name c0_2): the action bar of the window decor.
// The app's theme has none, so nothing creates one.
package e;

public final class c0_2 extends b_2 {
}
