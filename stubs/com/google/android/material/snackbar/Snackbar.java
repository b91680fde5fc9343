// Stand-in for com.google.android.material.snackbar.Snackbar: show() puts the text in a bar at the bottom of the
// window's content (or the outermost FrameLayout above the given view) and takes it away after the duration.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_LONG = 0;

    private static final long SHORT_MILLIS = 1500L;
    private static final long LONG_MILLIS = 2750L;

    private final ViewGroup parent;
    private final CharSequence text;
    private final int duration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.text = text;
        this.duration = duration;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new Snackbar(parent, text, duration);
    }

    public void show() {
        float density = parent.getResources().getDisplayMetrics().density;
        TextView bar = new TextView(parent.getContext());
        bar.setText(text);
        bar.setTextColor(Color.WHITE);
        bar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bar.setBackgroundColor(0xFF323232);
        int padding = Math.round(16 * density);
        bar.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // The library shows one snackbar at a time; here bars stack.
        parent.addView(bar, params);
        // A negative duration other than LENGTH_SHORT (-1) means it stays until dismissed.
        long millis = duration == -1 ? SHORT_MILLIS : duration == LENGTH_LONG ? LONG_MILLIS : duration;
        if (millis > 0) {
            bar.postDelayed(() -> parent.removeView(bar), millis);
        }
    }

    /** The window's content frame above the view, else the outermost FrameLayout above it. */
    private static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            // The library would stop at a CoordinatorLayout first; this stub looks at FrameLayouts
            // only.
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            ViewParent next = current.getParent();
            current = next instanceof View ? (View) next : null;
        }
        return fallback;
    }
}
