// Stand-in for a Play Billing listener passed to the client's request handler (library copy only; compiles, no behaviour).
package app.callback;

public interface RequestCallback {
}
