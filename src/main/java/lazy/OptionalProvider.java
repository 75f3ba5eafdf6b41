/*
 * Hands out a provider that may not be ready yet. subscribe calls a listener at once when the
 * provider field is not the UNINITIALIZED sentinel; otherwise it chains the listener onto
 * pendingListeners under the instance lock. get simply delegates to whatever provider the volatile
 * field holds.
 */
package lazy;

import com.applovin.exoplayer2.b.a0_2;

import kc.Lazy;
import kc.Provider;

import u5.SubscriptionChain;

@SuppressWarnings(value = {"rawtypes", "unchecked"})
public final class OptionalProvider<T> implements Provider<T>, Lazy<T> {
    public static final a0_2 sizeHint = new a0_2(8);
    public static final UninitializedSentinel UNINITIALIZED = new UninitializedSentinel();
    public Lazy.Listener<T> pendingListeners;
    public volatile Provider<T> provider;

    public OptionalProvider(a0_2 initListener, Provider provider) {
        this.pendingListeners = initListener;
        this.provider = provider;
    }

    // Notifies the listener at once when a provider is set, otherwise queues it.
    @Override
    public final void subscribe(Lazy.Listener<T> listener) {
        Provider<T> checkProvider;
        Provider<T> provider = this.provider;
        UninitializedSentinel uninitialized = UNINITIALIZED;
        if (provider != uninitialized) {
            listener.onAvailable(provider);
            return;
        }
        Provider<T> tmp = null;
        // The field is read again inside the lock, so the check and the enqueue happen together
        // with respect to other code holding this monitor.
        synchronized (this) {
            checkProvider = this.provider;
            if (checkProvider == uninitialized) {
                this.pendingListeners = new SubscriptionChain(this.pendingListeners, listener);
            } else {
                tmp = checkProvider;
            }
        }
        if (tmp != null) {
            // The listener runs outside the lock, with the provider seen inside it.
            listener.onAvailable(checkProvider);
        }
    }

    @Override
    public final T get() {
        return provider.get();
    }
}
