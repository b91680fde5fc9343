// Stand-in for com.google.firebase.database.DataSnapshot: a copy of the value at a place in the in-memory database
// (FirebaseDatabase), as DatabaseReference.b() (get()) returns it; getValue() is null where nothing is stored.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
