// Stand-in for an R8-merged Firebase Database WebSocketConnection Runnable w_2 (kind, owner, message).
// Library copy only: does nothing.
package O2;

public class w_2 implements Runnable {
    public w_2(int kind, Object owner, Object message) {
    }

    @Override
    public void run() {
    }
}
