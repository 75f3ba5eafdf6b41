package measurement;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Play services measurement's task (not served) that reads the conditional user
 * properties on the worker and hands them to the waiting caller.
 */
public final class GetConditionalUserPropertiesTask implements Runnable {
    private final MeasurementService service;
    private final AtomicReference result;
    private final String origin;
    private final String name;

    public GetConditionalUserPropertiesTask(MeasurementService service, AtomicReference result, String origin, String name) {
        this.service = service;
        this.result = result;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public void run() {
        synchronized (result) {
            result.set(service.conditionalProperties(origin, name));
            result.notifyAll();
        }
    }
}
