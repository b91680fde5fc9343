// Stand-in for GMS cloudmessaging's messenger IPC client (library copy only; compiles, no behaviour).
package app.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledExecutorService;

public class MessengerClient {
    public ScheduledExecutorService executor;
    public int nextId;

    /**
     * Gives null in this stub; the library returns a shared client.
     */
    public static MessengerClient getInstance(Context context) {
        return null;
    }

    public Task send(MessageRequest request) {
        return null;
    }
}
