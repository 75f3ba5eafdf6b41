package com.applovin.exoplayer2;

/**
 * Stand-in for the AppLovin SDK's bundled ExoPlayer Player (not served), under its compiled name:
 * the listener and position types merged lambda classes name; names and shapes only.
 */
public final class an {
    private an() {
    }

    /** Player.EventListener's no-argument event. */
    public interface b_2 {
        void b();
    }

    /** Player.PositionInfo. */
    public static final class e_2 {
    }
}
