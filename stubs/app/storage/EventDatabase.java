// Stand-in for DataTransport's SQLiteEventStore (database, id list, insert). Library copy only.
package app.storage;

import android.database.sqlite.SQLiteDatabase;

import app.upload.SignedBlobs;

public class EventDatabase {
    public SQLiteDatabase database() {
        return null;
    }

    public void insert(SignedBlobs record) {
    }

    public static String idList(Iterable ids) {
        return null;
    }
}
