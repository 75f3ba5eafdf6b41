package com.yausername.youtubedl_android;

import android.content.Context;

/**
 * Stand-in for youtubedl-android's YoutubeDL engine (its init unpacks Android python binaries,
 * which can't run on this host): only what MyApp calls. init has nothing to unpack here.
 */
public final class YoutubeDL {
    private static final YoutubeDL INSTANCE = new YoutubeDL();

    private YoutubeDL() {
    }

    public static YoutubeDL getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context appContext) throws YoutubeDLException {
    }
}
