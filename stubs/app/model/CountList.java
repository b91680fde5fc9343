// Stand-in for a GMS location (int, list) parcel (ActivityTransitionResult-like) (library copy only; compiles, no behaviour).
package app.model;

import java.util.ArrayList;

public class CountList {
    public CountList(int count, ArrayList entries) {
    }
}
