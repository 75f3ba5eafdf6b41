package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's mediation adapter creator (play-services-ads, not served). */
public final class AdapterCreator {
}
