// Stand-in for a DataTransport SQLiteEventStore lambda (log source, count, reason). Library copy only.
package app.upload;

import app.events.ErrorCode;

public class SignedBlobs {
    public SignedBlobs(String logSource, long count, ErrorCode reason) {
    }
}
