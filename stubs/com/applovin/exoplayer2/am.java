package com.applovin.exoplayer2;

/** Stand-in for the AppLovin SDK's bundled ExoPlayer PlaybackParameters (not served); a type only. */
public final class am {
}
