// Stand-in for Firebase Analytics' measurement event interceptor (library copy only; compiles, no behaviour).
package app.analytics;

public interface EventInterceptor {
}
