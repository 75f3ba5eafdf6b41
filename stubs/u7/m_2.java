package u7;

/**
 * Stand-in for ExoPlayer's ListenerSet (the app's compiled copy, not served), under its compiled
 * name: the two callback types the merged lambda classes implement. No player runs in the app;
 * names and shapes only.
 */
public final class m_2 {
    private m_2() {
    }

    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void a(Object listener, h_2 flags);
    }
}
