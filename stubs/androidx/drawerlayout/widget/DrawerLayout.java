// Stand-in for androidx.drawerlayout.widget.DrawerLayout: a FrameLayout whose children with a horizontal
// layout_gravity (start/end/left/right) are drawers, hidden until opened and shown above the content when open.
// A touch outside an open drawer closes it. R8 names: a = addDrawerListener, e = findDrawerWithGravity,
// n = isDrawerOpen, i = getDrawerLockMode, c = closeDrawer(View, animate).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    private final List<DrawerListener> listeners = new ArrayList<>();
    private boolean closingTouch;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(DrawerListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** The drawer on the side given by an (absolute or relative) gravity, or null. */
    public View e(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && drawerSide(child) == side) {
                return child;
            }
        }
        return null;
    }

    public static boolean n(View drawer) {
        return drawer.getParent() instanceof DrawerLayout
                && ((DrawerLayout) drawer.getParent()).isDrawer(drawer)
                && drawer.getVisibility() == View.VISIBLE;
    }

    /** No drawer here is ever locked. */
    public int i(View drawer) {
        return 0;
    }

    /**
     * Hides the drawer at once and ignores animate, where the library slides it closed first. A
     * view that is not a drawer is ignored here, but the library throws IllegalArgumentException.
     */
    public void c(View drawer, boolean animate) {
        if (!isDrawer(drawer) || drawer.getVisibility() != View.VISIBLE) {
            return;
        }
        drawer.setVisibility(View.GONE);
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerClosed(drawer);
        }
    }

    /**
     * Shows the drawer at once, without the library's slide.
     */
    public void openDrawer(View drawer) {
        if (!isDrawer(drawer) || drawer.getVisibility() == View.VISIBLE) {
            return;
        }
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerOpened(drawer);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            // A drawer takes the touches that land on it, so they do not reach the content below.
            child.setClickable(true);
            child.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Closes the drawer on the down event, where the library closes it on the up of a tap.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            closingTouch = false;
            View open = openDrawerOutside(event);
            if (open != null) {
                closingTouch = true;
                c(open, true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (closingTouch) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                closingTouch = false;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private View openDrawerOutside(MotionEvent event) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && child.getVisibility() == View.VISIBLE) {
                Rect bounds = new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                if (!bounds.contains((int) event.getX(), (int) event.getY())) {
                    return child;
                }
            }
        }
        return null;
    }

    private boolean isDrawer(View child) {
        int side = drawerSide(child);
        return side == Gravity.LEFT || side == Gravity.RIGHT;
    }

    private int drawerSide(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (!(params instanceof FrameLayout.LayoutParams)) {
            return 0;
        }
        int gravity = ((FrameLayout.LayoutParams) params).gravity;
        if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
}
