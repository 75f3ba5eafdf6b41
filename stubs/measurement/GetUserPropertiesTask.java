package measurement;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Play services measurement's task (not served) that reads the user properties on
 * the worker and hands them to the waiting caller; no property here is internal.
 */
public final class GetUserPropertiesTask implements Runnable {
    private final MeasurementService service;
    private final AtomicReference result;
    private final String origin;
    private final String name;

    public GetUserPropertiesTask(MeasurementService service, AtomicReference result, String origin, String name, boolean includeInternal) {
        this.service = service;
        this.result = result;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public void run() {
        synchronized (result) {
            result.set(service.userProperties(origin, name));
            result.notifyAll();
        }
    }
}
