// Stand-in for the measurement object that holds its logger (library copy only; compiles, no behaviour).
package analytics;

import app.analytics.TableMigrationContext;

public class ServiceHolder {
    public TableMigrationContext logger;

    public static void checkInitialized(Object component) {
    }
}
