package app.config;

import c0.l_2;

import java.io.Serializable;

public final class LazyValue<T> implements Serializable {
    public cg.a_2<? extends T> initializer;
    /**
     * Volatile, so the unlocked first read sees a fully published value.
     */
    public volatile Object value;
    public final Object lock;

    // Double-checked initialization: the initializer runs at most once
    public final T getValue() {
        Object value = this.value;
        l_2 uninitialized = l_2.l;

        if (value != uninitialized) {
            return (T) value;
        }

        Object result;
        synchronized (lock) {
            result = this.value;
            if (result == uninitialized) {
                cg.a_2<? extends T> typedI = this.initializer;
                dg.g_2.c(typedI);

                result = typedI.c();
                this.value = result;
                // Dropping the initializer releases what it captured. If the initializer throws,
                // the value stays uninitialized and the next call retries.
                this.initializer = null;
            }
        }

        return (T) result;
    }

    public LazyValue(cg.a_2<? extends T> initializer) {
        this.initializer = initializer;
        this.value = l_2.l;
        this.lock = this;
    }

    @Override
    public String toString() {
        // Does not force initialization.
        return this.value != l_2.l ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
