// Stand-in for the Google sign-in Storage (R8 name e1.l_2): a(context) = getInstance, the object BaseActivity locks on.
package e1;

import android.content.Context;

public final class l_2 {
    private static final l_2 INSTANCE = new l_2();

    private l_2() {
    }

    public static l_2 a(Context context) {
        return INSTANCE;
    }
}
