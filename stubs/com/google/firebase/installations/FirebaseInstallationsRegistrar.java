// Stand-in for Firebase Installations' registrar (a = its component factory lambda). Library copy only.
package com.google.firebase.installations;

import app.task.ComponentLookup;

public class FirebaseInstallationsRegistrar {
    public static Object a(ComponentLookup container) {
        // Returns null here, where Firebase's factory builds a FirebaseInstallations instance.
        return null;
    }
}
