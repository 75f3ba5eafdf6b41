package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' TaskCompletionSource (play-services-tasks, not served): completes its
 * task once; a later try is refused and reports false.
 */
public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public boolean trySetResult(TResult result) {
        return task.tryComplete(result, null);
    }

    public boolean trySetException(Exception e) {
        return task.tryComplete(null, e);
    }
}
