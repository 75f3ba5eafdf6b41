package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's wrapper of a native-ad listener (play-services-ads, not served). */
public final class h10 {
    public final m8.a_2.c_2 a;

    public h10(m8.a_2.c_2 listener) {
        this.a = listener;
    }
}
