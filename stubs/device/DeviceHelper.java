// Stand-in for androidx.credentials.CredentialManager (R8 name device.DeviceHelper). f(context, request, executor,
// callback) = getCredentialAsync: no saved credential exists here, so the callback's onError gets a
// NoCredentialException, on the given executor.
package device;

import android.content.Context;

import androidx.credentials.CredentialManagerCallback;

import app.credential.CredentialResult;
import app.credential.errors.CredentialException;
import app.credential.errors.NoCredentialException;

import java.util.concurrent.Executor;
import androidx.credentials.GetCredentialRequest;

public class DeviceHelper {
    public DeviceHelper() {
    }

    public void f(Context context, GetCredentialRequest request, Executor executor,
                  CredentialManagerCallback<CredentialResult, CredentialException> callback) {
        executor.execute(() -> callback.onError(new NoCredentialException("No credentials available")));
    }
}
