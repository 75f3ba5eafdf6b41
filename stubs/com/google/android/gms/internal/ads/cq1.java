package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal callback type (p0_2.prepareLoader's parameter); type only. */
public class cq1 {
}
