// Stand-in for Firebase Database's TokenProvider.GetTokenCompletionListener. Library copy only.
package app.callbacks;

public interface FlagHolder {
}
