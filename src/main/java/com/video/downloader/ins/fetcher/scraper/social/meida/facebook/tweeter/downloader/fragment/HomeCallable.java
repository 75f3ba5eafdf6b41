package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

import java.util.concurrent.Callable;

/**
 * Wraps FragmentHome.updateYoutubeDl so that it runs only when call() is invoked.
 */
public final class HomeCallable implements Callable {

    public final FragmentHome home;

    public HomeCallable(FragmentHome home) {
        this.home = home;
    }

    @Override
    public final Object call() {
        return FragmentHome.updateYoutubeDl(home);
    }
}
