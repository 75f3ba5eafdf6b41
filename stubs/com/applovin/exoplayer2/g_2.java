package com.applovin.exoplayer2;

import android.os.Bundle;

/**
 * Stand-in for the AppLovin SDK's bundled ExoPlayer Bundleable (not served), under its compiled
 * name: a value restored from a Bundle by its creator (a_2).
 */
public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
