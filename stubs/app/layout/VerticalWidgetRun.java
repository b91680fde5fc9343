// Stand-in for ConstraintLayout core's analyzer VerticalWidgetRun, which holds the baseline node (library copy only; compiles, no behaviour).
package app.layout;

import app.widgets.ConstraintWidget;

public class VerticalWidgetRun extends WidgetRun {
    public DependencyNode baseline;

    public VerticalWidgetRun(ConstraintWidget widget) {
        super(widget);
    }

    @Override
    public void apply() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void update() {
    }

    @Override
    public boolean isResolvable() {
        return false;
    }
}
