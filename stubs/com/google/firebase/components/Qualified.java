// Stand-in for Firebase's com.google.firebase.components.Qualified: unqualified(Class), which AppCallbacks uses. Library copy only.
package com.google.firebase.components;

public final class Qualified {
    private Qualified() {
    }

    public static Object of(Class type) {
        return null;
    }
}
