// Stand-in for com.google.firebase.FirebaseApp under its R8 name i_2 (a = context, b = checkNotDeleted,
// g = persistence key). Library copy only.
package o2;

import android.content.Context;

public class i_2 {
    public Context a;

    public void b() {
    }

    /**
     * Gives null, while FirebaseApp always builds a persistence key.
     */
    public String g() {
        return null;
    }
}
