package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for Play services measurement's public measurement interface (not served; analytics is
 * not rebuilt) with the calls app/analytics makes.
 */
public interface MeasurementApi {
    void setConditionalUserProperty(Bundle bundle);

    void logEvent(String origin, String name, Bundle bundle);

    void beginExposure(String name);

    void clearConditionalUserProperty(String origin, String name, Bundle bundle);

    void endExposure(String name);

    int getMaxUserProperties(String name);

    String getAppInstanceId();

    String getCurrentScreenClass();

    long generateEventId();

    String getCurrentScreenName();

    String getCachedAppInstanceId();

    List getConditionalUserProperties(String origin, String name);

    Map getUserProperties(String origin, String name, boolean includeInternal);
}
