package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's start-thread flags (play-services-ads, not served): both off. */
public final class eq {
    public static final ro.Flag a = new ro.Flag(Boolean.FALSE);
    public static final ro.Flag b = new ro.Flag(Boolean.FALSE);
}
