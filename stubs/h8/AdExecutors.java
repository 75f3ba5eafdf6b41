package h8;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** Stand-in for the Mobile Ads SDK's executors (play-services-ads, not served). */
public final class AdExecutors {
    public static final Executor THREAD_POOL = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor SERIAL = AsyncTask.SERIAL_EXECUTOR;
}
