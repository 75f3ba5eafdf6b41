/*
 * Forwards lifecycle events from an observed owner to OpenAdManager. Only ON_START is handled, by
 * invoking onMoveToForeground, and calls flagged onAny are ignored. When a MethodCallsLogger is
 * supplied, it decides whether the call goes ahead for this event.
 */
package scraper.ins.twiter.facebook.instagram.downloader.fetcher.media.download.adlibs;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import java.util.Map;

public class OpenAdManager_LifecycleAdapter implements GeneratedAdapter {
    public final OpenAdManager openAdManager;

    public OpenAdManager_LifecycleAdapter(OpenAdManager openAdManager) {
        this.openAdManager = openAdManager;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // With a null logger there is no duplicate check, and ON_START always reaches
        // onMoveToForeground.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        // Other events fall through with no call, since onMoveToForeground is the only
        // OpenAdManager method marked with OnLifecycleEvent.
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if it was already made for this event
                if (!logger.approveCall("onMoveToForeground", 1)) {
                    return;
                }
            }
            openAdManager.onMoveToForeground();
        }
    }
}
