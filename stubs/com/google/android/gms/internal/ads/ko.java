package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK flag key; type only. */
public class ko {
}
