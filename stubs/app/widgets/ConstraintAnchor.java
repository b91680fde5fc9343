// Stand-in for ConstraintLayout core's ConstraintAnchor (library copy only; compiles, no behaviour).
package app.widgets;

public class ConstraintAnchor {
    public ConstraintAnchor target;
    public ConstraintWidget owner;
    public int type;

    public int getMargin() {
        return 0;
    }
}
