package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK switch p0_2.loaderFor asks first; off. */
public final class zp1 {

    public static boolean a() {
        return false;
    }
}
