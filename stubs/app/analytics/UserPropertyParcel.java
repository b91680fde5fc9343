// Stand-in for Firebase Analytics' measurement user attribute parcel under a second name: the same class as ValueParcel (library copy only; compiles, no behaviour).
package app.analytics;

public class UserPropertyParcel extends ValueParcel {
}
