// Stand-in for ConstraintLayout core's analyzer DependencyNode (library copy only; compiles, no behaviour).
package app.layout;

import java.util.ArrayList;
import java.util.List;

public class DependencyNode {
    public final List targets = new ArrayList();
    public final List dependents = new ArrayList();
    public boolean resolved;
    public int value;
    public int margin;
    public int marginMode;
    public DimensionRun run;

    public DependencyNode(WidgetRun widgetRun) {
    }

    /**
     * Does nothing; the library marks the node resolved and stores the value.
     */
    public void resolve(int value) {
    }
}
