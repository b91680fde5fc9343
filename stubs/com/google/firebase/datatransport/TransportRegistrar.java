// Stand-in for Firebase's TransportRegistrar (a, b, c = its component factory lambdas). Library copy only.
package com.google.firebase.datatransport;

import app.task.ComponentLookup;

public class TransportRegistrar {
    public static Object a(ComponentLookup container) {
        return null;
    }

    public static Object b(ComponentLookup container) {
        // All three return null here, where Firebase's factories each build a TransportFactory.
        return null;
    }

    public static Object c(ComponentLookup container) {
        return null;
    }
}
