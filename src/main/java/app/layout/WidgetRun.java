/*
 * Resolves one axis of a widget's layout: a DimensionRun holds its size and two DependencyNodes
 * hold its start and end edges, which the connect helpers link to other runs. resolveAnchors finds
 * the nodes the two anchors point at through getAnchorNode. Once both have values, it fixes this
 * run's size if needed and then places start and end using that axis's bias. Subclasses supply
 * apply, reset, update and isResolvable, and getResolvedSize reports the size, or 0 before the
 * dimension is resolved.
 */
package app.layout;

import app.types.AnchorType;
import app.widgets.ConstraintAnchor;
import app.widgets.ConstraintWidget;

public abstract class WidgetRun implements Solvable {
    /**
     * Only the value 3 lets resolveAnchors compute the size itself; with any other value the
     * dimension must be resolved elsewhere.
     */
    public int dimensionBehavior;
    public final DimensionRun dimension = new DimensionRun(this);
    public ConstraintContainer container;
    public int offset = 0;
    /**
     * Chooses how resolveAnchors derives the size when dimensionBehavior is 3: 0 fills the span
     * between anchors, 1 uses the wrap size, 2 scales the match target's size, 3 follows the
     * dimension ratio, and any other value computes nothing.
     */
    public int resolutionType;
    public boolean pending = false;
    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);
    public int groupIndex = 1;
    public ConstraintWidget widget;

    public WidgetRun(ConstraintWidget constraintWidget) {
        this.widget = constraintWidget;
    }

    /**
     * Does nothing until both target nodes are resolved; margins shrink the span from both sides,
     * so targets at 0 and 300 with margins 10 and 20 give startX 10, endX 280 and availableSpan
     * 270.
     */
    public final void resolveAnchors(ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
        DependencyNode startNode = getAnchorNode(startAnchor);
        DependencyNode endNode = getAnchorNode(endAnchor);
        if (startNode.resolved && endNode.resolved) {
            int startX = startNode.value + startAnchor.getMargin();
            int endX = endNode.value - endAnchor.getMargin();
            int availableSpan = endX - startX;
            if (!this.dimension.resolved && this.dimensionBehavior == 3) {
                switch (this.resolutionType) {
                    case 0:
                        // Fills the span, clamped by the widget's limits; a span of 300 with
                        // maxWidth 200 gives a width of 200.
                        this.dimension.resolve(resolveBounds(availableSpan, orientation));
                        break;
                    case 2:
                        // scaled from the match target's size on the same axis
                        ConstraintWidget matchTarget = this.widget.matchTarget;
                        if (matchTarget != null) {
                            DimensionRun run = orientation == 0 ? matchTarget.horizontalRun.dimension : matchTarget.verticalRun.dimension;
                            if (run.resolved) {
                                float parentSpan = orientation == 0 ? this.widget.horizontalMultiplier : this.widget.verticalMultiplier;
                                // Adding 0.5f before the cast rounds positive sizes to nearest: a
                                // 200-pixel target with multiplier 0.5 gives 100, which is then
                                // clamped by resolveBounds.
                                this.dimension.resolve(resolveBounds((int) (run.value * parentSpan + 0.5f), orientation));
                                break;
                            }
                        }
                        break;
                    case 3:
                        // derived from the other axis through the dimension ratio
                        if (this.widget.horizontalRun.dimensionBehavior != 3 || this.widget.horizontalRun.resolutionType != 3 || this.widget.verticalRun.dimensionBehavior != 3 || this.widget.verticalRun.resolutionType != 3) {
                            DimensionRun auxRun = (orientation == 0 ? this.widget.verticalRun : this.widget.horizontalRun).dimension;
                            if (auxRun.resolved) {
                                float ratio = this.widget.dimensionRatio;
                                // The vertical axis divides the other axis by the ratio and the
                                // horizontal one multiplies: with ratio 1.5, a width of 150 gives
                                // height 100, and a height of 100 gives width 150; unlike the
                                // other cases, this result is not clamped by resolveBounds.
                                this.dimension.resolve(orientation == 1 ? (int) (auxRun.value / ratio + 0.5f) : (int) (auxRun.value * ratio + 0.5f));
                                break;
                            }
                        }
                        break;
                    case 1:
                        // Uses the wrap size within the min and max limits, but never more than
                        // the span between anchors.
                        this.dimension.resolve(Math.min(resolveBounds(this.dimension.wrapSize, orientation), availableSpan));
                        break;
                }
            }
            if (this.dimension.resolved) {
                // An exact fit pins both edges to the margin-adjusted anchor positions, so the
                // bias has no effect.
                if (this.dimension.value == availableSpan) {
                    this.start.resolve(startX);
                    this.end.resolve(endX);
                    return;
                }
                float bias = orientation == 0 ? this.widget.horizontalBias : this.widget.verticalBias;
                // When both anchors hit the same node, the widget is centred on it and margins and
                // bias are ignored: a node at 100 with size 40 gives start 80 and end 120.
                if (startNode == endNode) {
                    startX = startNode.value;
                    endX = endNode.value;
                    bias = 0.5f;
                }
                // The leftover space is split by the bias: startX 0, endX 300, size 100 and bias
                // 0.5 give start (int) 100.5 = 100 and end 200.
                this.start.resolve((int) (startX + 0.5f + (((endX - startX) - this.dimension.value) * bias)));
                this.end.resolve(this.start.value + this.dimension.value);
            }
        }
    }

    /**
     * Dimension 0 clamps against minWidth and maxWidth; any other value uses the height limits. A
     * max of 0 or less means no upper limit, and because the max is applied last it wins when it
     * is below the min.
     */
    public final int resolveBounds(int size, int dimension) {
        int result;
        if (dimension == 0) {
            int maxWidth = this.widget.maxWidth;
            result = Math.max(this.widget.minWidth, size);
            if (maxWidth > 0) {
                result = Math.min(maxWidth, result);
            }
            if (result == size) {
                return size;
            }
        } else {
            int maxHeight = this.widget.maxHeight;
            result = Math.max(this.widget.minHeight, size);
            if (maxHeight > 0) {
                result = Math.min(maxHeight, result);
            }
            if (result == size) {
                return size;
            }
        }
        return result;
    }

    /**
     * Picks the target widget's run for the given orientation. Returns its start for type index 1
     * or 2, its end for 3 or 4, and null for other types or when the anchor has no target.
     */
    public static DependencyNode getTargetNode(ConstraintAnchor anchor, int orientation) {
        ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget targetWidget = target.owner;
        WidgetRun run = orientation == 0 ? targetWidget.horizontalRun : targetWidget.verticalRun;
        switch (AnchorType.toIndex(target.type)) {
            case 1:
            case 2:
                return run.start;
            case 3:
            case 4:
                return run.end;
            default:
                return null;
        }
    }

    /**
     * Unlike getTargetNode, the axis comes from the target's type itself: 1 and 3 map to the
     * horizontal run, 2 and 4 to the vertical run, and 5 to the vertical run's baseline.
     */
    public static DependencyNode getAnchorNode(ConstraintAnchor anchor) {
        ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget targetWidget = target.owner;
        switch (AnchorType.toIndex(target.type)) {
            case 1:
                return targetWidget.horizontalRun.start;
            case 2:
                return targetWidget.verticalRun.start;
            case 3:
                return targetWidget.horizontalRun.end;
            case 4:
                return targetWidget.verticalRun.end;
            case 5:
                return targetWidget.verticalRun.baseline;
            default:
                return null;
        }
    }

    /**
     * Records the edge in both directions so resolution can flow from target to start; each call
     * overwrites margin, so the last call wins.
     */
    public static void connect(DependencyNode start, DependencyNode target, int margin) {
        start.targets.add(target);
        start.margin = margin;
        target.dependents.add(start);
    }

    /**
     * Makes start depend on both the target and this run's dimension, stores the value in
     * marginMode rather than margin, and registers start as a dependent of the given dimensionRun.
     */
    public final void connectWithDimension(DependencyNode start, DependencyNode target, int margin, DimensionRun dimensionRun) {
        start.targets.add(target);
        start.targets.add(this.dimension);
        start.marginMode = margin;
        start.run = dimensionRun;
        target.dependents.add(start);
        dimensionRun.dependents.add(start);
    }

    public abstract void apply();

    public abstract void reset();

    public abstract void update();

    public abstract boolean isResolvable();

    /**
     * Returns 0 while the dimension is unresolved, so a caller cannot tell an unresolved run from
     * one of size zero.
     */
    public long getResolvedSize() {
        return this.dimension.resolved ? this.dimension.value : 0L;
    }
}
