package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's flag table (play-services-ads, not served). START_IN_BACKGROUND
 * (start off the calling thread) is off; load(Context) loads the flags: nothing to load on this host.
 */
public final class AdFlags {
    public static final Flag START_IN_BACKGROUND = new Flag(Boolean.FALSE);
    /** The flag androidx.lifecycle.p0_2.prepareLoader looks up (its value: a request pattern; none here). */
    public static final ko Q7 = new ko();

    public static void load(Context context) {
    }

    /** One flag; get() is its value. */
    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }
    }
}
