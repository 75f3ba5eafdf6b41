package app.analytics;

import measurement.MeasurementApi;

// Common base of the MeasurementApi implementations.
public abstract class AppMeasurementBase implements MeasurementApi {}
