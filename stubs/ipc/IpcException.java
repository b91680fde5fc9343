// Stand-in for GMS cloudmessaging's request-failed exception (library copy only; compiles, no behaviour).
package ipc;

public class IpcException extends Exception {
    public IpcException(String message, Throwable cause) {
    }
}
