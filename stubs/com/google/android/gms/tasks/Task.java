package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' Task (play-services-tasks, not served): a result or a failure that
 * arrives once. Listeners and continuations given no executor run on the main thread, as in the
 * library. Completion is set through Tasks.
 */
public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // The library throws RuntimeExecutionException here, wrapping the failure; this stub
            // throws IllegalStateException with the failure as its cause.
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        whenComplete(() -> TaskExecutors.MAIN_THREAD.execute(() -> listener.onComplete(this)));
        return this;
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.follow(continuation.then(this));
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        return next;
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<? super TResult, R> continuation) {
        return onSuccessTask(TaskExecutors.MAIN_THREAD, continuation);
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<? super TResult, R> continuation) {
        Task<R> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            if (getException() != null) {
                next.complete(null, getException());
                return;
            }
            try {
                next.follow(continuation.then(getResult()));
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        return next;
    }

    /** Completes this task as other completes. */
    private void follow(Task<TResult> other) {
        if (other == null) {
            complete(null, new NullPointerException("Continuation returned null"));
            return;
        }
        other.whenComplete(() -> complete(other.result, other.exception));
    }

    void complete(TResult value, Exception failure) {
        if (!tryComplete(value, failure)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Completes this task unless it already is; says whether it did. */
    boolean tryComplete(TResult value, Exception failure) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
        return true;
    }

    private void whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }
}
