package u7;

/** Stand-in for ExoPlayer's ListenerSet under its compiled name: its per-listener event type. */
public final class m_2 {
    private m_2() {
    }

    /** ListenerSet.Event: what is done to each listener. */
    public interface a_2 {
        void invoke(Object listener);
    }
}
