package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's flag table (play-services-ads, not served). U9 (start on a
 * background thread) is off; a(Context) loads the flags: nothing to load on this host.
 */
public final class ro {
    public static final Flag U9 = new Flag(Boolean.FALSE);
    /** The flag androidx.lifecycle.p0_2.prepareLoader looks up (its value: a request pattern; none here). */
    public static final ko Q7 = new ko();

    public static void a(Context context) {
    }

    /** One flag; d() is its value. */
    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object d() {
            return value;
        }
    }
}
