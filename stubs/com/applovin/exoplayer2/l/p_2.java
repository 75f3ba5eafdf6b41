package com.applovin.exoplayer2.l;

/**
 * Stand-in for the AppLovin SDK's bundled ExoPlayer ListenerSet (not served), under its compiled
 * name: the event and iteration-finished callback types the merged lambda classes implement. Nothing in the app sends these
 * events; name and shape only.
 */
public final class p_2 {
    private p_2() {
    }

    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
