package measurement;

import android.os.Looper;

/** Stand-in for Play services' thread check (not served): whether this is the main thread. */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
