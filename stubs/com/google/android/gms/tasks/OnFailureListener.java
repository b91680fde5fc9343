// Stand-in for com.google.android.gms.tasks.OnFailureListener: told the exception of a Task that failed, on the main thread.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
