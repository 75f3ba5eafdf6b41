package com.applovin.exoplayer2.h;

/** Stand-in for the AppLovin SDK's bundled ExoPlayer MediaLoadData (not served); a type only. */
public final class m_2 {
}
