package com.applovin.exoplayer2.a;

/**
 * Stand-in for the AppLovin SDK's bundled ExoPlayer AnalyticsListener and its EventTime (not
 * served), under their compiled names; types only.
 */
public interface b_2 {
    final class a_2 {
    }
}
