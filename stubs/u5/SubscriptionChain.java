package u5;

import kc.Lazy;
import kc.Provider;

/**
 * Stand-in for Firebase components' chained DeferredHandler (not served): tells the earlier
 * listener first, then the later one.
 */
public final class SubscriptionChain implements Lazy.Listener {
    private final Lazy.Listener first;
    private final Lazy.Listener second;

    public SubscriptionChain(Lazy.Listener first, Lazy.Listener second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onAvailable(Provider provider) {
        first.onAvailable(provider);
        second.onAvailable(provider);
    }
}
