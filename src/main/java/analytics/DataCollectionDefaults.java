/*
 * Decides whether data collection is on by default for one persistence key and fixes the answer in
 * a final field at construction. A boolean already saved in the app-private preferences file wins.
 * Failing that, a boolean in the application manifest metadata is used, and failing both the
 * answer stays true.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import d0.AppContextHolder;

import ic.PrefsStore;

public final class DataCollectionDefaults {
    public final PrefsStore store;
    public final boolean dataCollectionDefaultEnabled;

    public DataCollectionDefaults(Context context, String persistenceKey, PrefsStore store) {
        Context storageContext = AppContextHolder.Resolver.resolveContext(context);
        // One preferences file per persistenceKey, private to the app.
        SharedPreferences prefs = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
        boolean enabled = true;
        // The store is kept as given; nothing in this constructor reads or writes it.
        this.store = store;
        // The saved value is checked first, so the manifest is read only when nothing has been
        // stored under this key.
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            enabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // If the package cannot be found, the catch below leaves enabled at its starting value
            // of true.
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                if (packageManager != null) {
                    // Without GET_META_DATA, metaData comes back empty and the
                    // manifest flag is never seen.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        this.dataCollectionDefaultEnabled = enabled;
    }
}
