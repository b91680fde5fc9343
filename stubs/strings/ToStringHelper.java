// Stand-in for Guava's MoreObjects.ToStringHelper (shaded) (library copy only; compiles, no behaviour).
package strings;

import common.ValueNode;

public class ToStringHelper {
    public ValueNode tail;

    public ToStringHelper(String className, int kind) {
    }
}
