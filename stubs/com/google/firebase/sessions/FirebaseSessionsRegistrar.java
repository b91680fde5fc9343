// Stand-in for Firebase Sessions' registrar (a to f = its component factory lambdas). Library copy only.
package com.google.firebase.sessions;

import app.task.ComponentLookup;

public class FirebaseSessionsRegistrar {
    public static Object a(ComponentLookup container) {
        // All six return null here, where Firebase Sessions' factories build its components.
        return null;
    }

    public static Object b(ComponentLookup container) {
        return null;
    }

    public static Object c(ComponentLookup container) {
        return null;
    }

    public static Object d(ComponentLookup container) {
        return null;
    }

    public static Object e(ComponentLookup container) {
        return null;
    }

    public static Object f(ComponentLookup container) {
        return null;
    }
}
