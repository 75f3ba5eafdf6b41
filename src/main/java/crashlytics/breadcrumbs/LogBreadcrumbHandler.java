package crashlytics.breadcrumbs;

import android.util.Log;

/**
 * Only logs at debug level that no handler could be registered for breadcrumbs events.
 */
public final class LogBreadcrumbHandler implements BreadcrumbHandler {
    @Override
    public final void register(BreadcrumbSource deferredBreadcrumbSource) {
        // The source is ignored; this only logs, and only when debug logging is on for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                    "FirebaseCrashlytics",
                    "Could not register handler for breadcrumbs events.",
                    null);
        }
    }
}
