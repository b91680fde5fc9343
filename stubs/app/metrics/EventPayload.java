// Stand-in for the DataTransport payload that AppCallbacks encodes (ClientMetrics). Library copy only.
package app.metrics;

public class EventPayload {
}
