// Stand-in for Firebase Auth's GenericIdpActivity (J = a static int it keeps). Library copy only.
package com.google.firebase.auth.internal;

import android.app.Activity;

public class GenericIdpActivity extends Activity {
    public static int J;
}
