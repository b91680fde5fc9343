// Stand-in for Firebase Analytics' measurement flag registry under a second name: the same class as StringValueParcel (library copy only; compiles, no behaviour).
package app.analytics;

public class FlagNames extends StringValueParcel {
}
