package com.applovin.exoplayer2.m;

import android.view.Display;

/**
 * Stand-in for the AppLovin SDK's bundled ExoPlayer VideoFrameReleaseHelper (not served), under its
 * compiled name: the display-change callback type and its handler. No player runs in the app; names
 * and shapes only.
 */
public final class m_2 {
    /** Hands a display change to the helper; with no player there is nothing to update. */
    public static void a(m_2 helper, Display display) {
    }

    public static final class b_2 {
        private b_2() {
        }

        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
