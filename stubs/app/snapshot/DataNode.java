// Stand-in for Firebase Realtime Database's snapshot Node (library copy only; compiles, no behaviour).
package app.snapshot;

public interface DataNode {
    Object getValue(boolean useExportFormat);
}
