/*
 * Forwards every MeasurementApi call, unchanged, to one wrapped MeasurementApi and returns its
 * result as is. The wrapper adds no state, checks or threading of its own, so behaviour,
 * exceptions and return values are whatever the wrapped object produces.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import measurement.MeasurementApi;

// AppMeasurementBase that forwards every call to another MeasurementApi.
public final class AppMeasurementDelegate extends AppMeasurementBase {

    /**
     * Set once at construction and shared by every forwarding method; the class never replaces it.
     */
    public final MeasurementApi delegate;

    /**
     * No null check is made here, so a null delegate is accepted and each later call then throws
     * NullPointerException.
     */
    public AppMeasurementDelegate(MeasurementApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        delegate.setConditionalUserProperty(bundle);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        delegate.logEvent(origin, name, bundle);
    }

    @Override
   public final void beginExposure(String name) {
        delegate.beginExposure(name);
    }

    @Override
   public final void clearConditionalUserProperty(String origin, String name, Bundle bundle) {
    delegate.clearConditionalUserProperty(origin, name, bundle);
    }

    @Override
    public final void endExposure(String name) {
    delegate.endExposure(name);
    }

    /**
     * Returns the wrapped object's limit for the name; no default is substituted.
     */
    @Override
    public final int getMaxUserProperties(String name) {
        return delegate.getMaxUserProperties(name);
    }

    @Override
    public final String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }

    @Override
    public final String getCurrentScreenClass() {
        return delegate.getCurrentScreenClass();
    }

    @Override
    public final long generateEventId() {
        return delegate.generateEventId();
    }

    @Override
    public final String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    @Override
    public final String getCachedAppInstanceId() {
        return delegate.getCachedAppInstanceId();
    }

    /**
     * The raw List and Map types are returned exactly as the delegate returns them, without
     * conversion.
     */
    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return delegate.getConditionalUserProperties(origin, name);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        return delegate.getUserProperties(origin, name, includeInternal);
    }
}
