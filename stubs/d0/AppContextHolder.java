package d0;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for Firebase common's direct-boot-safe context helper (not served) under the names
 * analytics/DataCollectionDefaults uses.
 */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static final class Resolver {
        private Resolver() {
        }

        /** The device-protected storage context where there is one (API 24+), else the context. */
        public static Context resolveContext(Context context) {
            if (Build.VERSION.SDK_INT < 24) {
                return context;
            }
            return context.createDeviceProtectedStorageContext();
        }
    }
}
