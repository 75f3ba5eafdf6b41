package holder;

/** Stand-in for the value holder shared/VimeoApi.kt creates (unknown SDK); type only. */
public final class Holder<T> {
}
