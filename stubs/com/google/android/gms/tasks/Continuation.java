package com.google.android.gms.tasks;

/** Stand-in for Play services' Continuation (play-services-tasks, not served). */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
