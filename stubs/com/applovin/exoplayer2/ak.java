package com.applovin.exoplayer2;

/** Stand-in for the AppLovin SDK's bundled ExoPlayer PlaybackException (not served); a type only. */
public class ak extends Exception {
}
