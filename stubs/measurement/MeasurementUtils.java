package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for Play services measurement's utilities (not served): event ids and bundle copies. */
public final class MeasurementUtils {
    private final AtomicLong nextEventId = new AtomicLong(System.nanoTime());

    public long generateEventId() {
        return nextEventId.incrementAndGet();
    }

    public static ArrayList<Bundle> toBundleList(List<Bundle> properties) {
        ArrayList<Bundle> bundles = new ArrayList<>(properties.size());
        for (Bundle p : properties) {
            bundles.add(new Bundle(p));
        }
        return bundles;
    }
}
