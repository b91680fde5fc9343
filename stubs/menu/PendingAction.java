// Stand-in for appcompat's MenuBuilder (library copy only; compiles, no behaviour).
package menu;

public class PendingAction {
    public PendingResolution callback;
}
