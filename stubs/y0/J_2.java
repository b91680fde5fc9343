// Stand-in for Material's ViewUtils.RelativePadding under its R8 name J_2 (a start, c end, d bottom).
// Library copy only.
package y0;

public class J_2 {
    public int a;
    public int c;
    public int d;
}
