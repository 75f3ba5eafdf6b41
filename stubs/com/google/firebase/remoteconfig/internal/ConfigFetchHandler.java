package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Stand-in for Firebase Remote Config's ConfigFetchHandler (not served): its executor, the fetched
 * values, its settings and the default minimum fetch interval. There is no Remote Config server here, so a fetch fails, unless a test's own call has handed in the server's values.
 */
public class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;
    private static final String LAST_FETCH = "last_fetch_time_in_millis";

    public final Executor executor = TaskExecutors.MAIN_THREAD;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigMetadataClient metadataClient;
    private Map<String, String> serverValues;

    public ConfigFetchHandler(ConfigMetadataClient metadataClient) {
        this.metadataClient = metadataClient;
    }

    /** Plays the server for the next fetches (only a test calls it). */
    public synchronized void setServerValues(Map<String, String> values) {
        serverValues = values == null ? null : new HashMap<>(values);
    }

    /** The cached values while younger than the interval, else a fetch from the server. */
    public Task<ConfigContainer> fetch(Task<ConfigContainer> cached, long minimumIntervalSeconds) {
        long now = System.currentTimeMillis();
        long last = metadataClient.prefs.getLong(LAST_FETCH, -1);
        if (cached.isSuccessful() && cached.getResult() != null && last >= 0
                && now - last < minimumIntervalSeconds * 1000) {
            return cached;
        }
        Map<String, String> values;
        synchronized (this) {
            values = serverValues;
        }
        if (values == null) {
            return Tasks.forException(new IOException("The Remote Config server could not be reached"));
        }
        try {
            ConfigContainer container = new ConfigContainer(new JSONObject(values), new Date(now), new JSONArray(), new JSONObject());
            metadataClient.prefs.edit().putLong(LAST_FETCH, now).commit();
            return fetchedConfigsCache.put(container);
        } catch (JSONException ex) {
            return Tasks.forException(ex);
        }
    }
}
