/*
 * Represents an outcome in which a failure is wrapped in the nested Failure class. exceptionOrNull
 * returns the throwable from a Failure and null for any other object, so a plain value counts as
 * success. Failure requires a non-null exception and bases its equality, hash and text on it.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Result<T> implements Serializable {

    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;
        public Failure(Throwable throwable) {
            // Throws if throwable is null, which lets hashCode call exception.hashCode() without a
            // null check.
            Intrinsics.checkNotNullParameter(throwable, "exception");
            exception = throwable;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean res = false;
            if (obj instanceof Failure) {
                Throwable otherException = ((Failure) obj).exception;
                res = Intrinsics.areEqual(exception, otherException);
            }
            return res;
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            return "Failure(" + exception + ")";
        }
    }

}
