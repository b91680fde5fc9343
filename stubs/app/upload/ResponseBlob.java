// Stand-in for DataTransport's Uploader as LiveDataObserver reads it (event store, client-metrics store).
// Library copy only.
package app.upload;

import app.storage.EventDatabase;

public class ResponseBlob {
    public EventDatabase eventStore;
    public EventDatabase insertStore;
}
