package lazy;

import kc.Provider;

/**
 * Stand-in for Firebase components' empty provider (not served), the mark lazy/OptionalProvider keeps
 * until a real provider is set: it has nothing to give.
 */
public final class UninitializedSentinel implements Provider<Object> {
    @Override
    public Object get() {
        return null;
    }
}
