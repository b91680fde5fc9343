// Stand-in for an unidentified library badge-like state (closed, pending text, count, text) (library copy only; compiles, no behaviour).
package input;

public class InAppMessageLayoutConfig {
    public boolean closed;
    public Object pendingText;

    public void prepare() {
    }

    public void setCount(int count) {
    }

    public void setText(String text) {
    }
}
