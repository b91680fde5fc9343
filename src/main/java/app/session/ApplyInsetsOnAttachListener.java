/*
 * Runs a one-time action on a view the first time it is attached to a window, then stops
 * listening.
 */
package app.session;

import J.D_2;

import android.view.View;

public final class ApplyInsetsOnAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        // Unregistering before the call makes the action run once, even if the view is later
        // detached and reattached.
        view.removeOnAttachStateChangeListener(this);
        D_2.c(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
