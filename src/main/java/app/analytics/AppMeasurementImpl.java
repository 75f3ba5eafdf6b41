/*
 * Implements MeasurementApi on top of a MeasurementApp and its MeasurementService, and the
 * constructor checks that the service is initialized before any call. Events and conditional
 * properties are stamped with wall-clock time and passed to the service. Exposure begin and end go
 * to the app's ExposureReporter, stamped with elapsed realtime, and screen queries read the
 * ScreenTracker's current screen. The two property reads block the caller: they refuse the
 * scheduler's worker thread and the main thread, then hand a task to the Scheduler with a 5000 ms
 * limit and read its result from an AtomicReference, returning an empty collection on refusal or
 * timeout.
 */
package app.analytics;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.measurement.internal.zzlc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;
import com.google.android.gms.common.internal.Preconditions;
import measurement.ExposureReporter;
import measurement.GetConditionalUserPropertiesTask;
import measurement.GetUserPropertiesTask;
import measurement.Logger;
import measurement.MeasurementApp;
import measurement.MeasurementService;
import measurement.MeasurementUtils;
import measurement.Scheduler;
import measurement.ScreenInfo;
import measurement.ScreenTracker;
import measurement.ThreadUtils;

// Class representing the default implementation of the public interface
public final class AppMeasurementImpl extends AppMeasurementBase {

    /**
     * Supplies the clock, exposure reporter, utils and measurement service used below.
     */
    public final MeasurementApp app;
    /**
     * Copied from app.measurementService in the constructor; most methods use this copy, while
     * clearConditionalUserProperty reads the app's field again.
     */
    public final MeasurementService service;

    public AppMeasurementImpl(MeasurementApp app) {
        Preconditions.checkNotNull(app);
        this.app = app;
        this.service = app.measurementService;
        // The service is checked once here, so later methods call it without repeating the check.
        MeasurementApp.requireInitialized(service);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {

        MeasurementService service = this.service;
        ((MeasurementApp) service.c).clock.getClass();
        // Calling getClass on the clock only forces a NullPointerException if the clock is
        // missing; the timestamp itself is System.currentTimeMillis, wall-clock milliseconds.
        service.setConditionalUserProperty(bundle, System.currentTimeMillis());

    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        MeasurementService service = this.service;
        ((MeasurementApp) service.c).clock.getClass();
        service.logEvent(origin, name, bundle, true, true, System.currentTimeMillis());

    }

    @Override
    public final void beginExposure(String name) {
        MeasurementApp measurementApp = this.app;
        ExposureReporter exposureReporter = measurementApp.getExposureReporter();
        measurementApp.clock.getClass();
        // Exposures are timed with elapsedRealtime, the monotonic time since boot, not the wall
        // clock used for events, so the span between begin and end is unaffected by clock changes.
        exposureReporter.beginExposure(SystemClock.elapsedRealtime(), name);
    }

    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle bundle) {
        MeasurementService measurementService = this.app.measurementService;
        // Re-reads the service from the app and checks it again before clearing, instead of using
        // the copy cached at construction.
        MeasurementApp.requireInitialized(measurementService);
        measurementService.clearConditionalUserProperty(origin, name, bundle);
    }

   @Override
    public final void endExposure(String name) {
        MeasurementApp measurementApp = this.app;
        ExposureReporter exposureReporter = measurementApp.getExposureReporter();
        measurementApp.clock.getClass();
        exposureReporter.endExposure(SystemClock.elapsedRealtime(), name);
    }

    @Override
    public final int getMaxUserProperties(String name) {
        MeasurementService service = this.service;
        Preconditions.checkNotEmpty(name);
        ((MeasurementApp) service.c).getClass();
        // The limit is the constant 25 for any non-empty name; an empty or null name fails the
        // check above.
        return 25;
    }

    @Override
    public final String getAppInstanceId() {
        // Both this method and getCachedAppInstanceId read the service's cached id, so they return
        // the same value.
        return service.getCachedAppInstanceId();
    }

    @Override
    public final String getCurrentScreenClass() {
        ScreenTracker tracker = ((MeasurementApp) this.service.c).screenTracker;
        MeasurementApp.requireInitialized(tracker);
        ScreenInfo screen = tracker.currentScreen;
        // When no current screen is recorded, null is returned instead of a class name.
        if (screen != null) {
            return screen.screenClass;
        }
        return null;
    }

    @Override
    public final long generateEventId() {
        MeasurementUtils utils = this.app.utils;
        MeasurementApp.requireCreated(utils);
        return utils.generateEventId();
    }

    @Override

    public final String getCurrentScreenName() {
        ScreenTracker tracker = ((MeasurementApp) this.service.c).screenTracker;
        MeasurementApp.requireInitialized(tracker);
        ScreenInfo screen = tracker.currentScreen;
        if (screen != null) {
            return screen.screenName;
        }
        return null;
    }

    @Override
    public final String getCachedAppInstanceId() {
        return this.service.getCachedAppInstanceId();
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        MeasurementService service = this.service;
        MeasurementApp app = (MeasurementApp) service.c;
        Scheduler executor = app.scheduler;
        MeasurementApp.requireReady(executor);
        // The blocking wait below happens only off the scheduler's worker thread and off the main
        // thread; a call from either of those gets an error log and an empty list instead.
        if (executor.isWorkerThread()) {
            Logger logger = app.logger;
            MeasurementApp.requireReady(logger);
            logger.error.log("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList(0);
        }

        if (ThreadUtils.isMainThread()) {
            Logger logger = app.logger;
            MeasurementApp.requireReady(logger);
            logger.error.log("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        }
        // Stays null unless the task stores a result within the 5000 ms wait; a null afterwards is
        // reported as a timeout.
        AtomicReference atomic = new AtomicReference<>();
        Scheduler taskExecutor = app.scheduler;
        MeasurementApp.requireReady(taskExecutor);
        taskExecutor.runAndWait(atomic, 5000L, "get conditional user properties",
                new GetConditionalUserPropertiesTask(service, atomic, origin, name));
        List list = (List) atomic.get();
        if (list == null) {
            Logger logger = app.logger;
            MeasurementApp.requireReady(logger);
            logger.error.logWithArg(null, "Timed out waiting for get conditional user properties");
            return new ArrayList();
        }
        // The task's raw list is converted by MeasurementUtils.toBundleList before being returned.
        return MeasurementUtils.toBundleList(list);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        MeasurementService service = this.service;
        MeasurementApp app = (MeasurementApp) service.c;
        Scheduler executor = app.scheduler;
        MeasurementApp.requireReady(executor);
        // Same thread rules as getConditionalUserProperties, but a refusal returns an immutable
        // empty map.
        if (executor.isWorkerThread()) {
            Logger logger = app.logger;
             MeasurementApp.requireReady(logger);
                logger.error.log("Cannot get user properties from analytics worker thread");
            return Collections.emptyMap();
        }

        if (ThreadUtils.isMainThread()) {
            Logger logger = app.logger;
             MeasurementApp.requireReady(logger);
            logger.error.log("Cannot get user properties from main thread");
            return Collections.emptyMap();
        }
        AtomicReference<List<zzlc>> atomic = new AtomicReference<>();
         Scheduler taskExecutor = app.scheduler;
        MeasurementApp.requireReady(taskExecutor);
        taskExecutor.runAndWait(atomic, 5000L, "get user properties", new GetUserPropertiesTask(service, atomic,
                origin, name, includeInternal));
        List<zzlc> list = atomic.get();
         if (list == null) {
            Logger logger = app.logger;
             MeasurementApp.requireReady(logger);
            // The includeInternal flag is logged as the argument, so the timeout message shows
            // which kind of read failed.
            logger.error.logWithArg(Boolean.valueOf(includeInternal), "Timed out waiting for handle get user properties, includeInternal");
            return Collections.emptyMap();
        }
        // Sized to the task's list; each entry maps the property's d field to its j0 value.
        // Entries whose value is null are skipped, so the map can be smaller than the list, and a
        // repeated d key keeps the later value because put overwrites.
        ArrayMap properties = new ArrayMap(list.size());
         for (zzlc property : list) {
             Object value = property.j0();
             if (value != null) {
                properties.put(property.d, value);
            }
        }
        return properties;

    }
}
