package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's VideoOptions and its Builder (play-services-ads, not served). */
public final class VideoOptions {
    public final boolean startMuted;

    public VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
    }

    public static final class Builder {
        public boolean startMuted = true;
    }
}
