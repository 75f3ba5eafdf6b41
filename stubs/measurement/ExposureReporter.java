package measurement;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Play services measurement's exposure reporter (not served): logs exposure times. */
public final class ExposureReporter {
    private final Map<String, Long> started = new HashMap<>();

    public synchronized void beginExposure(long elapsedRealtime, String name) {
        started.put(name, elapsedRealtime);
    }

    public synchronized void endExposure(long elapsedRealtime, String name) {
        Long start = started.remove(name);
        if (start != null) {
            Log.i("Measurement", "exposure " + name + ": " + (elapsedRealtime - start) + " ms");
        }
    }
}
