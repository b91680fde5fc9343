// Stand-in for com.google.android.gms.tasks.Task: a result that completes once (through TaskCompletionSource or Tasks)
// and calls its listeners on the main thread (Looper.getMainLooper()), also those added after it completed.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private static Handler mainHandler;

    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            checkComplete();
            if (exception != null) {
                // The library throws RuntimeExecutionException here; this stub throws a plain
                // RuntimeException, and so does getResult(Class).
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            checkComplete();
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        whenComplete(onMain(() -> listener.onComplete(this)));
        return this;
    }

    /**
     * The activity is ignored here; in the library the listener is removed when the activity
     * stops.
     */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        whenComplete(() -> executor.execute(() -> listener.onComplete(this)));
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        whenComplete(onMain(() -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        }));
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        whenComplete(onMain(() -> {
            Exception failure = getException();
            if (failure != null) {
                listener.onFailure(failure);
            }
        }));
        return this;
    }

    boolean complete(TResult value, Exception failure) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    private void whenComplete(Runnable r) {
        synchronized (lock) {
            if (!complete) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }

    private void checkComplete() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
    }

    private static Runnable onMain(Runnable r) {
        return () -> {
            synchronized (Task.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
            mainHandler.post(r);
        };
    }
}
