package com.applovin.exoplayer2.l;

/** Stand-in for the AppLovin SDK's bundled ExoPlayer FlagSet (not served); a type only. */
public final class m_2 {
}
