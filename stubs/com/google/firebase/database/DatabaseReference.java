// Stand-in for com.google.firebase.database.DatabaseReference: a place in the in-memory tree of FirebaseDatabase.
// child(key) (key may hold "/"), get() -> Task<DataSnapshot>, updateChildren(map) -> Task<Void> (a key may hold "/";
// a null value removes). Tasks complete at once and call their listeners on the main thread. Host hook: while
// FirebaseDatabase.writeFailure is set, updateChildren writes nothing and fails with it. Field b (the Firebase Path)
// is read only by library copies and stays unset.
package com.google.firebase.database;

import Q2.e_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    public e_2 b;

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String key) {
        List<String> childPath = new ArrayList<>(path);
        // Unlike the library, keys holding '.', '#', '$', '[' or ']' are not rejected.
        for (String part : key.split("/")) {
            if (!part.isEmpty()) {
                childPath.add(part);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(database.read(path)));
    }

    public Task<Void> updateChildren(Map<String, ?> values) {
        if (FirebaseDatabase.writeFailure != null) {
            return Tasks.forException(FirebaseDatabase.writeFailure);
        }
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            database.write(child(entry.getKey()).path, entry.getValue());
        }
        return Tasks.forResult(null);
    }
}
