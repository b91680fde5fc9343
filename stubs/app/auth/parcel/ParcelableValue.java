// Stand-in for GMS SafeParcelable, the result type of SafeParcelableSerializer.deserializeFromBytes. Library copy
// only.
package app.auth.parcel;

public interface ParcelableValue {
}
