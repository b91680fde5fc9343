// Stand-in for a marker interface that R8 left on the app's database-failure listener (PhoneUpdateFailureListener);
// it declares nothing.
package app.listeners;

public interface FailureAware {
}
