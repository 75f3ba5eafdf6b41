package analytics;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * Sends the app's analytics events to Firebase Analytics. MyApp sets firebaseAnalytics at start;
 * events logged before that are only written to the log.
 */
public final class AnalyticsTracker {
    private static AnalyticsTracker instance;
    public FirebaseAnalytics firebaseAnalytics;

    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    /** Each parameter is sent as text; params may be null. */
    public void logEvent(String name, Map<String, ?> params) {
        Bundle bundle = new Bundle();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(name, bundle);
        } else {
            Log.i("AnalyticsTracker", name + " " + bundle);
        }
    }
}
