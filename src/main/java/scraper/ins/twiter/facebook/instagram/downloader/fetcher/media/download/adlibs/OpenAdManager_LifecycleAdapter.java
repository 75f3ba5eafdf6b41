package scraper.ins.twiter.facebook.instagram.downloader.fetcher.media.download.adlibs;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.f_2;
import androidx.lifecycle.s_2;

import java.util.Map;

/**
 * Forwards process lifecycle events to OpenAdManager. Only ON_START has an effect.
 */
public class OpenAdManager_LifecycleAdapter implements f_2 {
    public final OpenAdManager openAdManager;

    public OpenAdManager_LifecycleAdapter(OpenAdManager openAdManager) {
        this.openAdManager = openAdManager;
    }

    @Override
    public void a(Lifecycle.Event event, boolean onAny, s_2 logger) {
        // Without a logger, every ON_START call is forwarded with no duplicate check.
        boolean hasLogger = logger != null;
        // Calls made for any event are ignored. Only the call for the specific event is handled.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if it was already made for this event
                Map calledMethods = (Map) logger.c;
                Integer flags = (Integer) calledMethods.get("onMoveToForeground");
                int previousFlags = flags != null ? flags : 0;
                // Bit 1 marks onMoveToForeground, and it is set whether or not the call goes
                // ahead.
                boolean alreadyCalled = (previousFlags & 1) != 0;
                calledMethods.put("onMoveToForeground", previousFlags | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            openAdManager.onMoveToForeground();
        }
    }
}
