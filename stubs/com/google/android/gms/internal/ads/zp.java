package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's flags that p0_2.loaderFor reads. */
public final class zp {
    public static final sp b = new sp();
    public static final sp c = new sp();
    public static final sp d = new sp();
    public static final sp e = new sp();
}
