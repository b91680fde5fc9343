// Stand-in for ConstraintLayout core's analyzer RunGroup (library copy only; compiles, no behaviour).
package app.layout;

public class ConstraintContainer {
}
