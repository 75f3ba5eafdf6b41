package com.applovin.exoplayer2;

/**
 * Stand-in for the AppLovin SDK's bundled ExoPlayer Player (not served), under its compiled name:
 * the position type a merged lambda class names; names and shapes only.
 */
public final class an {
    private an() {
    }

    /** Player.PositionInfo. */
    public static final class e_2 {
    }
}
