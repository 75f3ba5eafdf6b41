package measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Play services measurement's worker (not served): one worker thread; runAndWait
 * runs a task there and waits for it to fill the reference, up to the timeout.
 */
public final class Scheduler {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        worker = new Thread(r, "Measurement Worker");
        return worker;
    });

    public boolean isWorkerThread() {
        return Thread.currentThread() == worker;
    }

    public <T> void runAndWait(AtomicReference<T> result, long timeoutMillis, String what, Runnable task) {
        synchronized (result) {
            executor.execute(task);
            try {
                result.wait(timeoutMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
