// Stand-in for a marker interface that R8 left on the app's sign-out listener (SignOutCompleteListener); it declares
// nothing.
package app.listeners;

public interface CompletionCallback {
}
