// Stand-in for com.google.android.gms.common.api.Scope: an OAuth scope, equal to another with the same URI.
package com.google.android.gms.common.api;

import android.os.Parcelable;

public class Scope {
    public static final Parcelable.Creator<Scope> CREATOR = null;

    private final String uri;

    public Scope(int version, String scopeUri) {
        // Version is ignored and an empty URI is accepted here; the real Scope rejects a null or
        // empty URI.
        this.uri = scopeUri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && ((Scope) o).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri;
    }
}
