package kc;

/**
 * Stand-in for Firebase components' Deferred (not served): a value that may arrive later;
 * subscribe hands its Provider to the listener once it is there.
 */
public interface Lazy<T> {
    void subscribe(Listener<T> listener);

    /** Firebase's DeferredHandler: told when the provider is there. */
    interface Listener<T> {
        void onAvailable(Provider<T> provider);
    }
}
