package com.google.android.gms.tasks;

/** Stand-in for Play services' SuccessContinuation (play-services-tasks, not served). */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
