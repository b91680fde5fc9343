// Stand-in for GMS cloudmessaging's IPC request (id, what, data, flags) (library copy only; compiles, no behaviour).
package app.messaging;

import android.os.Bundle;

public class MessageRequest {
    public MessageRequest(int id, int what, Bundle data, int flags) {
    }
}
