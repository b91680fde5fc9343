// Stand-in for the Material object that TaskDispatcher kind 27 holds (library copy only; compiles, no behaviour).
package widget;

public class WidgetHandle {
}
