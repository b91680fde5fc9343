/*
 * A subclass of ObjectMap whose constructor only passes 10 to its parent.
 */
package com.google.android.gms.internal.base;

import collection.ObjectMap;

public final class zam extends ObjectMap {
    public zam() {
        super(10);
    }
}
