// Stand-in for ConstraintLayout core's analyzer Dependency interface (library copy only; compiles, no behaviour).
package app.layout;

public interface Solvable {
}
