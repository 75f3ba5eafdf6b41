package com.google.android.gms.ads.internal.client;

/** Stand-in for the Mobile Ads SDK's ad request parcel; p0_2.prepareLoader reads its field r. */
public class zzl {
    public String r;
}
