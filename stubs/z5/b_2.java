package z5;

/** Stand-in for ExoPlayer's AnalyticsListener under its compiled name (types, and the one call a merged lambda makes). */
public interface b_2 {
    /** A decoder's counters, as the merged lambda class a/n_2 hands them on. */
    void b(b6.e_2 counters);

    /** AnalyticsListener.EventTime. */
    final class a_2 {
    }
}
