// Stand-in for GMS cloudmessaging's IPC request (id, fail) (library copy only; compiles, no behaviour).
package ipc;

public class IpcRequest {
    public int id;

    public void fail(IpcException error) {
    }
}
