/*
 * Builds and flushes heartbeat data off the calling thread. getHeartBeatHeader queues a
 * HeartBeatJsonCallable that drains HeartBeatStorage and encodes it, and flushHeartBeats queues a
 * separate task. Both go to the same single-thread executor, so they run one at a time in the
 * order they were submitted. Neither queues anything while the device user is still locked.
 */
package heartbeat;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

import com.airbnb.lottie.k_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import inject.Provider;
import useragent.UserAgentSource;

public final class HeartBeatController implements HeartBeatProvider, HeartBeatInfo {
    public static final HeartBeatThreadFactory threadFactory = new HeartBeatThreadFactory();
    public final Context context;
    public final Set<HeartBeatCallback> callbacks;
    public final Executor executor;
    /**
     * Creates a new HeartBeatStorage for the context and persistence key on every get call;
     * nothing is cached here.
     */
    public final Provider<HeartBeatStorage> heartBeatInfoProvider;
    public final Provider<UserAgentSource> userAgentProvider;

    public HeartBeatController(Context context, String persistenceKey, Set<HeartBeatCallback> heartBeatCallbacks, Provider<UserAgentSource> userAgentProvider) {
        this.heartBeatInfoProvider = () -> new HeartBeatStorage(context, persistenceKey);
        this.callbacks = heartBeatCallbacks;
        // Core size 0, maximum 1 and an unbounded queue mean that at most one worker thread runs
        // queued tasks in order, and it ends after 30 seconds idle.
        this.executor = new ThreadPoolExecutor(0, 1, 30L,
                TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    @Override
    public final Task<String> getHeartBeatHeader() {
        // While the user is locked (isUserUnlocked false), the header is an already completed empty string and
        // nothing is queued.
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.forResult("");
        }
        // Runs on the shared executor, so a header build never overlaps a flush task.
        HeartBeatJsonCallable callable = new HeartBeatJsonCallable(this);
        return Tasks.call(this.executor, callable);
    }

    /**
     * Does nothing when no callbacks are registered or the user is locked. Otherwise it queues a
     * k_2 task, built with this controller and 1, on the shared executor.
     */
    public final void flushHeartBeats() {
        if (this.callbacks.size() <= 0) {
            Tasks.forResult(null);
            return;
        }
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            Tasks.forResult(null);
        } else {
            k_2 flushTask = new k_2(this, 1);
            Tasks.call(this.executor, flushTask);
        }
    }
}
