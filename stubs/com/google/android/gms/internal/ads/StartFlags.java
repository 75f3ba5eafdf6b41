package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Mobile Ads SDK's start-thread flags (play-services-ads, not served): whether the
 * start goes to the thread pool or the serial executor; both off.
 */
public final class StartFlags {
    public static final AdFlags.Flag USE_THREAD_POOL = new AdFlags.Flag(Boolean.FALSE);
    public static final AdFlags.Flag USE_SERIAL_EXECUTOR = new AdFlags.Flag(Boolean.FALSE);
}
