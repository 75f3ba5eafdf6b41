package com.applovin.exoplayer2.g;

/** Stand-in for the AppLovin SDK's bundled ExoPlayer Metadata (not served); a type only. */
public final class a_2 {
}
