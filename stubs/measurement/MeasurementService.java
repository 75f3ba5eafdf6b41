package measurement;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.measurement.internal.zzlc;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for Play services measurement's service (not served; analytics is not rebuilt): events
 * go to the log; conditional user properties (bundles with "name" and "value") are kept here.
 */
public final class MeasurementService {
    /** The app this service belongs to. */
    public final Object c;
    private final List<Bundle> conditionalProperties = new ArrayList<>();
    private final String appInstanceId = UUID.randomUUID().toString();

    public MeasurementService(MeasurementApp app) {
        this.c = app;
    }

    public void logEvent(String origin, String name, Bundle bundle, boolean a, boolean b, long timestamp) {
        Log.i("Measurement", origin + " " + name + " " + bundle + " at " + timestamp);
    }

    public synchronized void setConditionalUserProperty(Bundle bundle, long creationTimestamp) {
        Bundle copy = new Bundle(bundle);
        copy.putLong("creation_timestamp", creationTimestamp);
        clearConditionalUserProperty(copy.getString("origin"), copy.getString("name"), null);
        conditionalProperties.add(copy);
    }

    public synchronized void clearConditionalUserProperty(String origin, String name, Bundle bundle) {
        conditionalProperties.removeIf(p -> name != null && name.equals(p.getString("name")));
    }

    /** The kept properties whose origin and name match; a null origin or name matches any. */
    public synchronized List<Bundle> conditionalProperties(String origin, String name) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle p : conditionalProperties) {
            if ((origin == null || origin.equals(p.getString("origin")))
                    && (name == null || name.equals(p.getString("name")))) {
                found.add(p);
            }
        }
        return found;
    }

    public synchronized List<zzlc> userProperties(String origin, String name) {
        List<zzlc> found = new ArrayList<>();
        for (Bundle p : conditionalProperties(origin, name)) {
            found.add(new zzlc(p.getString("name"), p.get("value")));
        }
        return found;
    }

    public String getCachedAppInstanceId() {
        return appInstanceId;
    }
}
