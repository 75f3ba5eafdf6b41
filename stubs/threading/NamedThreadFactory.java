package threading;

import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for FileDownloader's thread factory (package-private in the served library): names its
 * threads after the pool, numbered from 1.
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private int count;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        return new Thread(runnable, name + "-" + ++count);
    }
}
