/*
 * Callback that receives a single boolean each time the connected state changes.
 */
package app.billing;

public interface StateListener {
    void onStateChanged(boolean isConnected);
}
