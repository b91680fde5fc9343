// Stand-in for ConstraintLayout core's ConstraintWidget (library copy only; compiles, no behaviour). verticalRun is typed
// VerticalWidgetRun as in the library, since WidgetRun reads its baseline node.
package app.widgets;

import app.layout.VerticalWidgetRun;
import app.layout.WidgetRun;

public class ConstraintWidget {
    public WidgetRun horizontalRun;
    public VerticalWidgetRun verticalRun;
    public ConstraintWidget matchTarget;
    public float horizontalMultiplier;
    public float verticalMultiplier;
    public float dimensionRatio;
    public float horizontalBias;
    public float verticalBias;
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
}
