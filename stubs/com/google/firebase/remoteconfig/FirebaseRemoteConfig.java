package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for FirebaseRemoteConfig (firebase-config, not served), with the members MyApp and
 * FragmentHome use. It keeps the in-app defaults, the fetched values (fetchHandler.fetchedConfigsCache) and the
 * activated ones; a value is read from the activated ones, else from the defaults.
 * b() = the long FragmentHome divides by.
 */
public final class FirebaseRemoteConfig {
    /** The key of "an interstitial every N downloads" in res/xml/remote_config_defaults.xml. */
    public static final String DOWNLOAD_AD_INTERVAL = "download_ad_interval";
    private static final List<String> TRUE_VALUES = Arrays.asList("1", "true", "t", "yes", "y", "on");

    public final Context context;
    public final Executor executor = TaskExecutors.MAIN_THREAD;
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;

    FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.fetchHandler = new ConfigFetchHandler(new ConfigMetadataClient(
                context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)));
    }

    public boolean getBoolean(String key) {
        return TRUE_VALUES.contains(getString(key).toLowerCase());
    }

    public String getString(String key) {
        String value = value(activatedConfigsCache, key);
        if (value == null) {
            value = value(defaultConfigsCache, key);
        }
        return value == null ? "" : value;
    }

    /** A fetched value that is not a positive number gives way to the default; never 0. */
    public long b() {
        long fetched = toLong(value(activatedConfigsCache, DOWNLOAD_AD_INTERVAL));
        return fetched > 0 ? fetched : Math.max(1, toLong(value(defaultConfigsCache, DOWNLOAD_AD_INTERVAL)));
    }

    /** The fetched values become the active ones; true when they are newer than those. */
    public Task<Boolean> activate() {
        ConfigContainer fetched = fetchHandler.fetchedConfigsCache.peek();
        ConfigContainer active = activatedConfigsCache.peek();
        if (fetched == null || (active != null && !fetched.fetchTime.after(active.fetchTime))) {
            return Tasks.forResult(false);
        }
        activatedConfigsCache.put(fetched);
        return Tasks.forResult(true);
    }

    private static String value(ConfigCacheClient cache, String key) {
        ConfigContainer container = cache.peek();
        return container == null ? null : container.configs.optString(key, null);
    }

    private static long toLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
