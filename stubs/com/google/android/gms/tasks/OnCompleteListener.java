// Stand-in for com.google.android.gms.tasks.OnCompleteListener: told when a Task completes, on the main thread.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
