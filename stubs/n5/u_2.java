package n5;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the compiled lambda MyApp chains after storing the Remote Config defaults (firebase-config,
 * not served): the stored values are done with, the result is a completed Task of nothing. The
 * argument picks the lambda; only 7 is used.
 */
public final class u_2 implements SuccessContinuation<Object, Void> {
    public u_2(int which) {
    }

    @Override
    public Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}
