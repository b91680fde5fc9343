// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior (library copy only): d = swipe
// direction, n/o = the alpha start and end fractions.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public int d;
    public float n;
    public float o;
}
