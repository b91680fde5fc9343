// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle: puts a menu icon (c) on the toolbar's navigation
// button and opens or closes the start drawer of the DrawerLayout (b) when it is tapped. a = toolbar delegate, d/e
// = "open"/"close" content description resources (none here: 0), f = warned, d(float) = setPosition (the icon turns
// by up to 90 degrees as the drawer opens).
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.drawerlayout.widget.DrawerListener;

public final class ActionBarDrawerToggle implements DrawerListener {
    public final ToolbarCompatDelegate a;
    public final DrawerLayout b;
    public final Drawable c;
    public final int d;
    public final int e;
    public boolean f;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.a = new ToolbarCompatDelegate(toolbar);
        this.b = drawerLayout;
        this.c = menuIcon(activity.getResources().getDisplayMetrics().density);
        this.d = 0;
        this.e = 0;
        toolbar.setNavigationOnClickListener(v -> toggle());
    }

    /** Shows how far the drawer is open, from 0 (closed) to 1 (open). */
    public void d(float position) {
        c.setLevel(Math.round(Math.max(0f, Math.min(1f, position)) * 10000));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        d(1f);
        a.i(c, e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        d(0f);
        a.i(c, d);
    }

    private void toggle() {
        View drawer = b.e(Gravity.START);
        if (drawer == null) {
            return;
        }
        if (DrawerLayout.n(drawer)) {
            b.c(drawer, true);
        } else {
            b.openDrawer(drawer);
        }
    }

    /** Three white bars, 24dp square, that can turn by a quarter as their level goes from 0 to 10000. */
    private static Drawable menuIcon(float density) {
        int size = Math.round(24 * density);
        int barWidth = Math.round(18 * density);
        int barHeight = Math.round(2 * density);
        int side = (size - barWidth) / 2;
        Drawable[] bars = new Drawable[3];
        for (int i = 0; i < bars.length; i++) {
            ShapeDrawable bar = new ShapeDrawable(new RectShape());
            bar.getPaint().setColor(Color.WHITE);
            bars[i] = bar;
        }
        LayerDrawable layers = new LayerDrawable(bars);
        for (int i = 0; i < bars.length; i++) {
            int top = Math.round((6 + 5 * i) * density);
            layers.setLayerSize(i, barWidth, barHeight);
            layers.setLayerInset(i, side, top, side, size - top - barHeight);
        }
        RotateDrawable icon = new RotateDrawable();
        icon.setDrawable(layers);
        icon.setFromDegrees(0f);
        icon.setToDegrees(90f);
        return icon;
    }
}
