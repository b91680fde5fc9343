// Stand-in for androidx.core.graphics.Insets under its R8 name c_2 (a left, b top, c right, d bottom).
// Library copy only.
package C;

public class c_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
