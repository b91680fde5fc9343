// Stand-in for Firebase Database's tubesock WebSocket under its R8 name c_2 (c = event handler, m = UTF-8,
// e = send a frame). Library copy only.
package Y2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class c_2 {
    public static final Charset m = StandardCharsets.UTF_8;

    public Object c;

    public void e(byte opcode, byte[] data) {
    }
}
