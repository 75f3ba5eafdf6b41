package d6;

import android.content.Context;

/**
 * Stand-in for the engine MyApp starts right after YoutubeDL (f.k(Context); most likely
 * youtubedl-android's FFmpeg init, not served): there are no binaries to unpack on this host.
 */
public final class g_2 {
    public static final g_2 f = new g_2();

    public void k(Context appContext) {
    }
}
