package activity.result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * A contract specifying that an activity can be called with an input of type [I] and return an
 * output of type [O].
 */
public abstract class ActivityResultContract<I, O> {

    /**
     * A result that is known without starting the activity.
     */
    public static final class SynchronousResult<T> {
        public final T value;

        public SynchronousResult(Serializable value) {
            // Unchecked cast: the caller must ask for the T that matches the value stored.
            this.value = (T) value;
        }
    }

    /**
     * Create an intent that can be used to start an activity for result
     * for the given input.
     */
    public abstract Intent createIntent(ComponentActivity componentActivity, Object input);

    /**
     * By default no result is known up front, so null is returned and the activity has to be
     * launched.
     */
    public SynchronousResult getSynchronousResult(ComponentActivity componentActivity, Object input) {
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        return null;
    }

    /**
     * Convert the result code and intent returned by the activity to an output of type [O].
     */
    public abstract O parseResult(int i, Intent intent);
}
