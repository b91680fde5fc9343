// Stand-in for an IBinder-holding GMS parcel (MessengerCompat-like) (library copy only; compiles, no behaviour).
package holder;

import android.os.IBinder;

public class BinderHolder {
    public BinderHolder(IBinder binder) {
    }
}
