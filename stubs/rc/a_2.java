package rc;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import sc.e_2;

/**
 * Stand-in for FirebaseRemoteConfig (firebase-config, not served), under the name and members
 * MyApp and FragmentHome use. It keeps the in-app defaults (f), the fetched values (g.e) and the
 * activated ones (d); a value is read from the activated ones, else from the defaults.
 * a(key) = getBoolean, c(key) = getString, b() = the long FragmentHome divides by.
 */
public final class a_2 {
    /** The key of "an interstitial every N downloads" in res/xml/remote_config_defaults.xml. */
    public static final String DOWNLOAD_AD_INTERVAL = "download_ad_interval";
    private static final List<String> TRUE_VALUES = Arrays.asList("1", "true", "t", "yes", "y", "on");

    public final Context a;
    public final Executor c = TaskExecutors.MAIN_THREAD;
    public final ConfigCacheClient d = new ConfigCacheClient();
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final ConfigFetchHandler g;

    a_2(Context context) {
        this.a = context;
        this.g = new ConfigFetchHandler(new ConfigMetadataClient(
                context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)));
    }

    public boolean a(String key) {
        return TRUE_VALUES.contains(c(key).toLowerCase());
    }

    public String c(String key) {
        String value = value(d, key);
        if (value == null) {
            value = value(f, key);
        }
        return value == null ? "" : value;
    }

    /** A fetched value that is not a positive number gives way to the default; never 0. */
    public long b() {
        long fetched = toLong(value(d, DOWNLOAD_AD_INTERVAL));
        return fetched > 0 ? fetched : Math.max(1, toLong(value(f, DOWNLOAD_AD_INTERVAL)));
    }

    /** The fetched values become the active ones; true when they are newer than those. */
    public Task<Boolean> activate() {
        e_2 fetched = g.e.peek();
        e_2 active = d.peek();
        if (fetched == null || (active != null && !fetched.fetchTime.after(active.fetchTime))) {
            return Tasks.forResult(false);
        }
        d.c(fetched);
        return Tasks.forResult(true);
    }

    private static String value(ConfigCacheClient cache, String key) {
        e_2 container = cache.peek();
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
