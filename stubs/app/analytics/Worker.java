// Stand-in for Firebase Analytics' measurement worker/scheduler under a second name: the same class as ServiceCore (library copy only; compiles, no behaviour).
package app.analytics;

public class Worker extends ServiceCore {
}
