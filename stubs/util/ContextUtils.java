// Stand-in for androidx.core.content.ContextCompat under the name that EmailSignUp and HomeActivity use:
// checkSelfPermission, getDrawable and getColor, handed on to the Context.
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import compat.ContextCompat;

public class ContextUtils extends ContextCompat {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
