package com.applovin.exoplayer2.h;

/** Stand-in for the AppLovin SDK's bundled ExoPlayer LoadEventInfo (not served); a type only. */
public final class j_2 {
}
