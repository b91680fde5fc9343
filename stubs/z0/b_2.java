// Stand-in for the GMS ApiExceptionMapper (R8 name z0.b_2), passed to the Google sign-in client; no behaviour.
package z0;

public class b_2 {
    public b_2(int kind) {
    }
}
