// Stand-in for GMS cloudmessaging's messenger IPC connection (state, messenger, pending requests) (library copy only; compiles, no behaviour).
package ipc;

import android.util.SparseArray;

import app.messaging.MessengerClient;

public class IpcClient {
    public Object messenger;
    public MessengerClient owner;
    public SparseArray pendingRequests;
    public int state;

    public void fail(int code, String message) {
    }

    public void releaseIfIdle() {
    }
}
