package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's ad-loader type p0_2.loaderFor returns; type only. */
public class sp1 {
}
