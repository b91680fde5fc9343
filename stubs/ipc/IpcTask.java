// Stand-in for GMS cloudmessaging's R8-merged IPC runnable (library copy only; compiles, no behaviour).
package ipc;

public class IpcTask implements Runnable {
    public IpcTask(IpcClient client, int kind) {
    }

    @Override
    public void run() {
    }
}
