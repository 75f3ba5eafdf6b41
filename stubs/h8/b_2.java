package h8;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** Stand-in for the Mobile Ads SDK's executors (play-services-ads, not served). */
public final class b_2 {
    public static final Executor a = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor b = AsyncTask.SERIAL_EXECUTOR;
}
