// Stand-in for DataTransport's LogEventDropped.Reason (the constant name is the one LiveDataObserver uses).
// Library copy only.
package app.events;

public enum ErrorCode {
    INVALID_PAYLOD
}
