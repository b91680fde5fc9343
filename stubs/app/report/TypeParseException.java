// Stand-in for Crashlytics' RolloutAssignment.RolloutVariant (rolloutId, variantId); the name is the one
// AppCallbacks uses. Library copy only.
package app.report;

public class TypeParseException {
    public TypeParseException(String rolloutId, String variantId) {
    }
}
