// Stand-in for androidx.credentials.CredentialManager. getCredentialAsync(context, request, executor, callback): no
// saved credential exists here, so the callback's onError gets a NoCredentialException, on the given executor.
package androidx.credentials;

import android.content.Context;



import java.util.concurrent.Executor;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

public class CredentialManager {
    public CredentialManager() {
    }

    public void getCredentialAsync(Context context, GetCredentialRequest request, Executor executor,
                  CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        // Always fails with NoCredentialException, where the library looks up saved credentials.
        executor.execute(() -> callback.onError(new NoCredentialException("No credentials available")));
    }
}
