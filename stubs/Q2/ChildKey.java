// Stand-in for Firebase Database's ChildKey, the type of Path.u() (a = its name). Library copy only.
package Q2;

public class ChildKey {
    public String a;
}
