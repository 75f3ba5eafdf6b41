package coroutine;

/** Stand-in for the coroutine frame type of p0_2.n's parameter (a no-op probe); type only. */
public final class SuspendFrame {
}
