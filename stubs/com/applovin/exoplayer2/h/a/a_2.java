package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/**
 * Stand-in for the AppLovin SDK's bundled ExoPlayer AdPlaybackState (not served), under its compiled
 * name: an ad group (a_3) restored from a Bundle keeps the bundle's values. No ads play in the app.
 */
public final class a_2 {
    private a_2() {
    }

    public static final class a_3 implements g_2 {
        public final Bundle values;

        private a_3(Bundle values) {
            this.values = values;
        }

        public static a_3 b(Bundle bundle) {
            return new a_3(new Bundle(bundle));
        }
    }
}
