// Stand-in for Crashlytics' CrashlyticsReport.FilesPayload.File (filename, contents). Library copy only.
package app.report;

public class NamedFile {
    public NamedFile(String filename, byte[] contents) {
    }
}
