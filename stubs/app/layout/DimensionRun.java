// Stand-in for ConstraintLayout core's analyzer DimensionDependency, a DependencyNode (library copy only; compiles, no behaviour).
package app.layout;

public class DimensionRun extends DependencyNode {
    public int wrapSize;

    public DimensionRun(WidgetRun widgetRun) {
        super(widgetRun);
    }
}
