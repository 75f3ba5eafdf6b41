package u5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

/**
 * Stand-in for the compiled lambda of ConfigFetchHandler.fetch (firebase-config, not served):
 * given the cached values, fetches unless they are younger than the minimum interval.
 */
public final class l_2 implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    private final ConfigFetchHandler handler;
    private final long minimumIntervalSeconds;

    public l_2(ConfigFetchHandler handler, long minimumIntervalSeconds) {
        this.handler = handler;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cached) {
        return handler.fetch(cached, minimumIntervalSeconds);
    }
}
