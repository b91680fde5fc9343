// Stand-in for com.google.android.gms.tasks.SuccessContinuation: maps the result of a successful Task to a new Task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
