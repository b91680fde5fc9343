// Stand-in for Firebase Database's IndexedNode under its R8 name k_2. Library copy only.
package X2;

public class k_2 {
}
