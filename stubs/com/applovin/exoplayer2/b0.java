package com.applovin.exoplayer2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the compiled lambda that ends Remote Config's fetch (firebase-config, not served;
 * not AppLovin's): the fetch's answer is done with, the result is a completed Task of nothing.
 * The argument picks the lambda; only 3 is used.
 */
public final class b0 implements SuccessContinuation<Object, Void> {
    public b0(int which) {
    }

    @Override
    public Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}
