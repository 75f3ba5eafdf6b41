package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK boolean flag; every flag is off (ads are not rebuilt). */
public class sp {

    public Object d() {
        return Boolean.FALSE;
    }
}
