/*
 * Holds a value computed on first request by a supplied function and cached afterwards, guarded so
 * that concurrent callers share one result. The value field starts at a sentinel. getValue reads
 * it without locking, rechecks it under a lock, runs the initializer, stores the result and drops
 * the initializer. toString reports the cached value, or a fixed message, without forcing the
 * computation.
 */
package app.config;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LazyValue<T> implements Serializable {
    public Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    // Double-checked initialization: the initializer runs at most once
    public final T getValue() {
        // Reading the volatile field once into a local lets the fast path return without taking
        // the lock after any thread has stored a result.
        Object value = this.value;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;

        if (value != uninitialized) {
            return (T) value;
        }

        Object result;
        synchronized (lock) {
            // Rechecked under the lock because another thread may have finished initialization
            // between the first read and acquiring the lock.
            result = this.value;
            if (result == uninitialized) {
                Function0<? extends T> init = this.initializer;
                Intrinsics.checkNotNull(init);

                // If invoke throws, neither field changes, so the next call retries with the same
                // initializer.
                result = init.invoke();
                this.value = result;
                // Later calls never reach the initializer, because value is no longer the
                // sentinel.
                this.initializer = null;
            }
        }

        return (T) result;
    }

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        // The instance itself is the monitor used by the synchronized block in getValue.
        this.lock = this;
    }

    @Override
    public String toString() {
        // Checks the sentinel first, so printing never runs the initializer.
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
