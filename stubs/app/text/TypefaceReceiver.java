// Stand-in for androidx.core's ResourcesCompat.FontCallback (library copy only; compiles, no behaviour).
package app.text;

import android.graphics.Typeface;

public class TypefaceReceiver {
    public void onTypeface(Typeface typeface) {
    }
}
