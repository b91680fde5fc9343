// Stand-in for Material's ScrimInsetsFrameLayout (insets rect, foreground). Library copy only: no behaviour.
package ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InsetsFrameLayout extends FrameLayout {
    public Rect insetsRect;
    public Drawable foreground;

    /**
     * Attributes are ignored here; Material's ScrimInsetsFrameLayout reads its inset foreground
     * from them.
     */
    public InsetsFrameLayout(Context context) {
        super(context);
    }

    public InsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
