package com.applovin.exoplayer2.a;

/**
 * Stand-in for the AppLovin SDK's bundled ExoPlayer AnalyticsCollector (not served), under its
 * compiled name: the event bodies the merged lambda classes call. No player runs in the app, so no
 * analytics listener is ever called; names and shapes only.
 */
public final class a_2 {
    private a_2() {
    }

    public static void P(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void m(b_2.a_2 eventTime, b_2 listener) {
    }
}
