// Stand-in for the FCM completion listener that counts down a latch (library copy only; compiles, no behaviour).
package app.messaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public class LatchListener implements OnCompleteListener {
    public LatchListener(CountDownLatch latch, int kind) {
    }

    @Override
    public void onComplete(Task task) {
    }
}
