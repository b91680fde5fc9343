// Stand-in for com.google.android.gms.tasks.Continuation: maps a completed Task to a value.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
