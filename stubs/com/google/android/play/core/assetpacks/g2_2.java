package com.google.android.play.core.assetpacks;

import java.util.concurrent.ThreadFactory;

/** Stand-in for Play Core's background thread factory (not served): plain threads, numbered from 1. */
public final class g2_2 implements ThreadFactory {
    private int count;

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        return new Thread(runnable, "background-" + ++count);
    }
}
