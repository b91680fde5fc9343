// Stand-in for Firebase Database's ImmutableTree.TreeVisitor under its R8 name e_2 (d = onNodeValue).
// Library copy only.
package T2;

public interface e_2 {
    Object d(Q2.e_2 path, Object value, Object accumulator);
}
