// Stand-in for Firebase's Qualified.unqualified(Class) under the name AppCallbacks uses. Library copy only.
package app.components;

public final class EnumFromCode {
    private EnumFromCode() {
    }

    public static Object of(Class type) {
        return null;
    }
}
