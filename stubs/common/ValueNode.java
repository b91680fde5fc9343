// Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder (shaded) (library copy only; compiles, no behaviour).
package common;

public class ValueNode {
    public ValueNode next;
    public Object value;
}
