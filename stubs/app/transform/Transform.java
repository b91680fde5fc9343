// Stand-in for DataTransport's Transformer (AppCallbacks implements apply). Library copy only.
package app.transform;

public interface Transform {
    Object apply(Object value);
}
