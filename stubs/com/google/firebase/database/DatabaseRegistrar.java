// Stand-in for Firebase Database's DatabaseRegistrar (a = its component factory lambda). Library copy only.
package com.google.firebase.database;

import app.task.ComponentLookup;

public class DatabaseRegistrar {
    public static Object a(ComponentLookup container) {
        return null;
    }
}
