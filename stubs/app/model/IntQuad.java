// Stand-in for a GMS location four-int parcel (ActivityTransitionEvent-like) (library copy only; compiles, no behaviour).
package app.model;

import android.os.Parcelable;

public class IntQuad {
    public static final Parcelable.Creator<IntQuad> CREATOR = null;

    public IntQuad(int first, int second, int third, int fourth) {
    }
}
