// Stand-in for com.google.android.gms.common.util.Clock (library copy only; compiles, no behaviour).
package clock;

public interface Clock {
}
