// Stand-in for androidx.core's font request callback holder (library copy only; compiles, no behaviour).
package app.font;

import app.text.TypefaceReceiver;

public class TypefaceRequest {
    public TypefaceReceiver receiver;
}
