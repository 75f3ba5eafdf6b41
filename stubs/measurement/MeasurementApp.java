package measurement;

import java.time.Clock;

/**
 * Stand-in for Play services measurement's app object (not served; analytics is not rebuilt):
 * holds the parts app/analytics/AppMeasurementImpl reaches, all made at once.
 */
public final class MeasurementApp {
    public final MeasurementService measurementService = new MeasurementService(this);
    public final Clock clock = Clock.systemUTC();
    public final MeasurementUtils utils = new MeasurementUtils();
    public final ScreenTracker screenTracker = new ScreenTracker();
    public final Scheduler scheduler = new Scheduler();
    public final Logger logger = new Logger();
    private final ExposureReporter exposureReporter = new ExposureReporter();

    public ExposureReporter getExposureReporter() {
        return exposureReporter;
    }

    public static void requireInitialized(Object component) {
        requireReady(component);
    }

    public static void requireCreated(Object component) {
        requireReady(component);
    }

    public static void requireReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
