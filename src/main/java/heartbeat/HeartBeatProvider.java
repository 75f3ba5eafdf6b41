package heartbeat;

import com.google.android.gms.tasks.Task;

/**
 * Provides the heartbeat header.
 */
public interface HeartBeatProvider {
    /**
     * Gets the encoded heartbeat header.
     */
    Task<String> getHeartBeatHeader();
}
