package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's no-op ad loader. */
public class mq1 extends sp1 {
}
