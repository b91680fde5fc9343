// Stand-in for Firebase Database's tubesock WebSocketMessage under its R8 name d_2. Library copy only.
package Y2;

public class d_2 {
}
