// Stand-in for Play services' R8-merged multi-kind Api.AbstractClientBuilder (kinds 0 work-account, 10 sign-in) (library copy only; compiles, no behaviour).
package app.workaccount;

public final class CompositeResult {
    public CompositeResult(int kind) {
    }
}
