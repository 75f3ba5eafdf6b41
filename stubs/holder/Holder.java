package holder;

/** Stand-in for the value holder shared/LibraryStyleables.kt creates (unknown SDK); type only. */
public final class Holder<T> {
}
