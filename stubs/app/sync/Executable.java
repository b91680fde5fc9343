// Stand-in for DataTransport's SynchronizationGuard.CriticalSection (LiveDataObserver implements execute).
// Library copy only.
package app.sync;

public interface Executable {
    Object execute();
}
