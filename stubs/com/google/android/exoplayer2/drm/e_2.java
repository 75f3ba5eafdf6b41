package com.google.android.exoplayer2.drm;

/**
 * Stand-in for a DRM session event listener of ExoPlayer's (the app's compiled copy, under a name
 * the served library has not), under its compiled name: the no-argument event a merged lambda class
 * sends; name and shape only.
 */
public final class e_2 {
    private e_2() {
    }

    public interface a_2 {
        void a();
    }
}
