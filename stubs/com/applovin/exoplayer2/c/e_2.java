package com.applovin.exoplayer2.c;

/** Stand-in for the AppLovin SDK's bundled ExoPlayer DecoderCounters (not served); a type only. */
public final class e_2 {
}
