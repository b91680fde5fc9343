package app.credentials;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCallbackStub extends CredentialsCallbackStub {

    /**
     * Settled by transaction code 1 in the parent's dispatcher.
     */
    public final TaskCompletionSource taskSource;

    public TaskCallbackStub(TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks");
        this.taskSource = taskCompletionSource;
    }
}
