package z5;

/** Stand-in for ExoPlayer's AnalyticsListener under its compiled name (used here only as types). */
public interface b_2 {
    /** AnalyticsListener.EventTime. */
    final class a_2 {
    }
}
