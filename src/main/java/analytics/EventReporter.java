package analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a user action as an analytics event: page and action are the screen's and the action's
 * codes (e.g. page 5 = the drawer, action 18 = how to). setTab records the tab in front
 * (1 home, 2 browser, 3 stories, 4 downloads, 5 drawer), sent with every report.
 */
public final class EventReporter {
    private static int currentTab;

    public static synchronized void setTab(int tab) {
        currentTab = tab;
    }

    public static void report(int page, int action, Map<String, ?> params) {
        Map<String, Object> all = new HashMap<>();
        if (params != null) {
            all.putAll(params);
        }
        synchronized (EventReporter.class) {
            all.put("current_tab", currentTab);
        }
        AnalyticsTracker.getInstance().logEvent("page" + page + "_action" + action, all);
    }
}
