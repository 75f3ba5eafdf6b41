package kc;

/** Stand-in for Firebase components' inject.Provider (not served): hands out an instance. */
public interface Provider<T> {
    T get();
}
