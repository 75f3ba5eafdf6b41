package kg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx-coroutines' internal undispatched-completion lookup, in the two-argument shape
 * shared/LibraryStyleables.kt calls. This app starts no undispatched coroutine that needs its thread context
 * cleared, so there is never a completion to hand back (the caller relies on null).
 */
public final class t_2 {
    private t_2() {
    }

    public static Object a(Continuation<?> continuation, CoroutineContext context) {
        return null;
    }
}
