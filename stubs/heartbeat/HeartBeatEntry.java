package heartbeat;

import java.util.List;

/** Stand-in for Firebase common's HeartBeatResult type (not served): a user agent and its dates. */
public abstract class HeartBeatEntry {
    public abstract String getUserAgent();

    public abstract List<String> getUsedDates();
}
