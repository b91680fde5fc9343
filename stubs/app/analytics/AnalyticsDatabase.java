// Stand-in for Firebase Analytics' measurement database helper (library copy only; compiles, no behaviour).
package app.analytics;

import android.database.sqlite.SQLiteDatabase;

public class AnalyticsDatabase {
    public Object host;

    public TableMigrationContext zzj() {
        return null;
    }

    public void checkOnThread() {
    }

    public void checkReady() {
    }

    public EventConverter converter() {
        return null;
    }

    public NameFormatter formatter() {
        return null;
    }

    public SQLiteDatabase openDatabase() {
        return null;
    }
}
