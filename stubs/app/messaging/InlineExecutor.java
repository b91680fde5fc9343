// Stand-in for the direct Executor used by FCM/cloudmessaging (library copy only; compiles, no behaviour).
package app.messaging;

import java.util.concurrent.Executor;

public class InlineExecutor implements Executor {
    public static InlineExecutor INSTANCE;

    @Override
    public void execute(Runnable command) {
    }
}
