// Stand-in for com.google.android.gms.common.api.GoogleApi as the Google sign-in client (R8 name d1.a_2, built by
// app/handlers/BaseActivity); signOut() ends the (in-memory, always empty) Google sign-in session.
package d1;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class a_2 {
    public a_2(Context context, Object api, GoogleSignInOptions options, z0.b_2 exceptionMapper) {
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
