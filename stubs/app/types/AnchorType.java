// Stand-in for the switch map over ConstraintAnchor.Type that javac generated for WidgetRun (toIndex) (library copy only; compiles, no behaviour).
package app.types;

public final class AnchorType {
    private AnchorType() {
    }

    public static int toIndex(int type) {
        return 0;
    }
}
