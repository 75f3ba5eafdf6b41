package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's MediaContent (play-services-ads, not served). */
public interface MediaContent {
}
