// Stand-in for Firebase Database's WebSocketConnection under its R8 name x_2 (i = its executor). Library copy only.
package O2;

import java.util.concurrent.Executor;

public class x_2 {
    public Executor i;
}
