// Stand-in for a DataTransport model class used as an encoder key (library copy only).
package app.messaging;

public class EventRecord {
}
