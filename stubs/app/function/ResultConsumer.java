// Stand-in for androidx.core's util Consumer (library copy only; compiles, no behaviour).
package app.function;

public interface ResultConsumer {
    void accept(Object value);
}
