// Stand-in for androidx.core's AccessibilityNodeInfoCompat (library copy only; compiles, no behaviour).
package accessibility;

public class NodeInfo {
}
