// Stand-in for Firebase's ExecutorsRegistrar (a, b, c = the lazy executors). Library copy only.
package com.google.firebase.concurrent;

import app.components.LazyProvider;

public class ExecutorsRegistrar {
    public static LazyProvider a = new LazyProvider();
    public static LazyProvider b = new LazyProvider();
    public static LazyProvider c = new LazyProvider();
}
